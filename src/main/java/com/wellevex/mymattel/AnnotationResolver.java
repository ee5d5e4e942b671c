/*
 * Declares a lookup that returns annotation data as a key/value pair for a deserialized callable,
 * given its proto context, descriptor, type table and type deserializer. The nested companion
 * supplies a ready EMPTY implementation.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.jvm.internal.Intrinsics;

public interface AnnotationResolver {
    ValuePair<KeyedData.Key<?>, Object> getAnnotationsFor(ProtoContext memberDescriptor, CallableDescriptor functionDescriptor, TypeTable typeTable, TypeDeserializer typeDeserializer);

    public final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * Throws if the type table or type deserializer is null, then returns null on every call.
         * The first two parameters may be null.
         */
        public static final AnnotationResolver EMPTY = new AnnotationResolver() {
            @Override // com.wellevex.mymattel.AnnotationResolver
            public ValuePair getAnnotationsFor(ProtoContext memberDescriptor, CallableDescriptor functionDescriptor, TypeTable typeTable, TypeDeserializer typeDeserializer) {
                Intrinsics.checkNotNullParameter(typeTable, "typeTable");
                Intrinsics.checkNotNullParameter(typeDeserializer, "typeDeserializer");
                return null;
            }
        };
    }
}
