/*
 * Maps a Java type parameter to a type-parameter descriptor. The no-op implementation rejects null
 * input and otherwise always returns null.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.jvm.internal.Intrinsics;

public interface TypeMapper {
    TypeParameterDescriptor mapTypeParameter(EntryCollection javaTypeParameter);

    public static final class NoOpTypeMapper implements TypeMapper {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        public static final NoOpTypeMapper INSTANCE = new NoOpTypeMapper();

        @Override // com.wellevex.mymattel.TypeMapper
        public TypeParameterDescriptor mapTypeParameter(EntryCollection javaTypeParameter) {
            Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
            return null;
        }
    }
}
