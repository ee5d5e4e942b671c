/*
 * A type projection for a type parameter whose default type is computed from the parameter
 * descriptor when first requested. The projection always reports out-variance and nullability, and
 * refining returns the same instance unchanged.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypeParameterType extends AbstractTypeProjection {
    public final TypeParameterDescriptor typeParameter;
    public final ValueProvider3 defaultType$delegate;

    @Override
    public KotlinType getDefaultType() {
        return (KotlinType) this.defaultType$delegate.getValue();
    }

    public TypeParameterType(TypeParameterDescriptor typeParameter) {
        // Rejects a null descriptor up front, since the deferred computation reads it later.
        KotlinUtils.checkNotNullParameter(typeParameter, "typeParameter");
        this.typeParameter = typeParameter;
        // Computes the default type on first access.
        final class DefaultTypeComputation extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return TypeParameterTypes.defaultTypeOf(TypeParameterType.this.typeParameter);
            }

            public DefaultTypeComputation() {
                super(0);
            }
        }
        // Defers computing the default type until getDefaultType first asks for it.
        this.defaultType$delegate = KotlinUtils.lazy(2, new DefaultTypeComputation());
    }

    @Override
    public StateData refine(TypeSystemBridge kotlinTypeRefiner) {
        return this;
    }

    @Override
    public boolean isMarkedNullable() {
        return true;
    }

    @Override
    public Variance getVariance() {
        return Variance.OUT_VARIANCE;
    }
}
