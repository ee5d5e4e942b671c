/*
 * Represents a captured type projection as an immutable SimpleType holding a projection, a
 * constructor, a nullability flag and annotations. Each modifying method returns a new
 * CapturedType with one of these four values changed and the rest copied. The two nullability
 * methods return the same instance when the flag already matches. It reports no type arguments and
 * an error scope for members.
 */
package com.wellevex.mymattel;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CapturedType extends SimpleType implements MarkerListener {
    public final StateData typeProjection;
    public final StateSource constructor;
    public final boolean nullable;
    public final TypeAnnotations annotations;

    public CapturedType(StateData typeProjection, StateSource constructor, boolean nullable, TypeAnnotations annotations) {
        super();
        this.typeProjection = typeProjection;
        this.constructor = constructor;
        this.nullable = nullable;
        this.annotations = annotations;
    }


    @Override
    public List<StateData> getArguments() {
        // Always an empty list; the raw cast only adapts the shared empty list to the declared
        // element type.
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.nullable;
    }


    @Override
    public StaticScope getMemberScope() {
        // Members are never resolved here: every call gets an error scope carrying this message.
        return ErrorTypes.createErrorScope("No member resolution should be done on captured type, it used only during constraint system resolution", true);
    }


    @Override
    public SimpleType makeNullableAsSpecified(boolean newNullabilityFlag) {
        // Example: on a non-nullable instance, makeNullableAsSpecified(false) returns this, while
        // true returns a copy whose only change is the flag.
        return newNullabilityFlag == this.nullable ? this : new CapturedType(this.typeProjection, this.constructor, newNullabilityFlag, this.annotations);
    }


    @Override
    public ConfigBuilder2 replaceAnnotationsUnwrapped(TypeAnnotations newAnnotations) {
        // Both annotation-replacing methods build the same copy, differing from this instance only
        // in its annotations.
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return new CapturedType(this.typeProjection, this.constructor, this.nullable, newAnnotations);
    }


    @Override
    public ClassDescriptor getConstructor() {
        return this.constructor;
    }


    @Override
    public TypeAnnotations getAnnotations() {
        return this.annotations;
    }


    @Override
    public String toString() {
        // A nullable capture of projection P prints as "Captured(P)?", a non-nullable one as
        // "Captured(P)".
        return StringBuilders.newBuilder("Captured(").append(this.typeProjection).append(')')
                .append(this.nullable ? "?" : "").toString();
    }

    @Override
    public SimpleType replaceAnnotations(TypeAnnotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return new CapturedType(this.typeProjection, this.constructor, this.nullable, newAnnotations);
    }


    @Override
    public CapturedType refine(TypeSystemBridge kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Only the projection is refined; constructor, nullability and annotations carry over
        // unchanged, and a null refinement result fails the check below.
        StateData refinedTypeProjection = this.typeProjection.refine(kotlinTypeRefiner);
        Intrinsics.checkNotNullExpressionValue(refinedTypeProjection, "typeProjection.refine(kotlinTypeRefiner)");
        return new CapturedType(refinedTypeProjection, this.constructor, this.nullable, this.annotations);
    }

    @Override
    public KotlinType refineType(TypeSystemBridge kotlinTypeRefiner) {
        // Delegates so both refinement entry points give the same result.
        return refine(kotlinTypeRefiner);
    }

    @Override
    public ConfigBuilder2 makeNullableUnwrapped(boolean newNullabilityFlag) {
        return newNullabilityFlag == this.nullable ? this : new CapturedType(this.typeProjection, this.constructor, newNullabilityFlag, this.annotations);
    }
}
