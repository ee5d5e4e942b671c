/*
 * Base for type substitutions whose subclasses map a type to a projection through get. The
 * annotation and top-level hooks return their inputs unchanged after null checks, and isRaw and
 * isTrivial default to false. EMPTY maps every type to null.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypeSubstitution {
    public static final TypeSubstitution EMPTY = new TypeSubstitution() {
        @Override
        public TypeProjection get(KotlinType kotlinType) {
            return null;
        }

        @Override
        public String toString() {
            return "Empty TypeSubstitution";
        }
    };

    public boolean isRaw() {
        return false;
    }

    public boolean isTrivial() {
        return false;
    }

    public abstract TypeProjection get(KotlinType kotlinType);

    public TypeAnnotations substituteAnnotations(TypeAnnotations typeAnnotations) {
        Intrinsics.checkNotNullParameter(typeAnnotations, "annotations");
        return typeAnnotations;
    }

    public KotlinType substituteTopLevel(KotlinType kotlinType, Variance variance) {
        Intrinsics.checkNotNullParameter(kotlinType, "topLevelType");
        Intrinsics.checkNotNullParameter(variance, "position");
        return kotlinType;
    }

    public boolean isEmpty() {
        // Identity comparison, so another substitution that also returns null for every type still
        // counts as not empty.
        return this == EMPTY;
    }
}
