/*
 * Star projection whose type is the nullable Any from the given built-ins, reported with OUT
 * variance.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.Variance;
public final class StarProjection extends AbstractTypeProjection {

    /**
     * Fixed at construction from kotlinBuiltIns.getNullableAnyType and never changed afterwards.
     */
    public final KotlinType type;

    public StarProjection(KotlinBuiltIns kotlinBuiltIns) {
        KotlinSupport.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        SimpleType nullableAnyType = kotlinBuiltIns.getNullableAnyType();
        KotlinSupport.checkNotNullExpressionValue(nullableAnyType, "kotlinBuiltIns.nullableAnyType");
        this.type = nullableAnyType;
    }

    /**
     * The projected type is fixed at construction, so refinement returns this same instance.
     */
    @Override
    public TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }

    /**
     * Always OUT_VARIANCE, so a star reads as out nullable Any.
     */
    @Override
    public Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public KotlinType getType() {
        return this.type;
    }
}
