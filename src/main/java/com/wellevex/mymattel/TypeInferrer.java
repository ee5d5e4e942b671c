/*
 * Strategy that produces a type for a class id from an already computed type. The identity
 * strategy returns the computed type unchanged.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.jvm.internal.Intrinsics;

public interface TypeInferrer {

    public static final class IdentityTypeInferrer implements TypeInferrer {
        public static final IdentityTypeInferrer INSTANCE = new IdentityTypeInferrer();

        @Override
        public SimpleType inferType(ClassId classId, SimpleType simpleType) {
            // Only the computed type is null-checked; classId is ignored.
            Intrinsics.checkNotNullParameter(simpleType, "computedType");
            return simpleType;
        }
    }

    SimpleType inferType(ClassId classId, SimpleType simpleType);
}
