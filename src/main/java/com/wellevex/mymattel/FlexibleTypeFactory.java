/*
 * Declares a factory that builds a Kotlin flexible type from an origin, an identifier and lower
 * and upper SimpleType bounds. It also provides a singleton implementation that refuses the
 * operation.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.jvm.internal.Intrinsics;

public interface FlexibleTypeFactory
{

    public final class UnsupportedFlexibleTypeFactory
            implements FlexibleTypeFactory

    {
        public static final UnsupportedFlexibleTypeFactory INSTANCE =
                new UnsupportedFlexibleTypeFactory();

        @Override
        public KotlinType createFlexibleType(TypeOrigin origin, String flexibleId, SimpleType lowerBound,
                                             SimpleType upperBound)
        {
            // The null checks run first, so a null identifier or bound fails with the
            // null-parameter error; a call with all three non-null always ends in the
            // IllegalArgumentException below.
            Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
            Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
            Intrinsics.checkNotNullParameter(upperBound, "upperBound");
            throw new IllegalArgumentException("This method should not be used.");
        }
    }

    public KotlinType createFlexibleType(TypeOrigin origin, String flexibleId, SimpleType lowerBound, SimpleType upperBound);
}
