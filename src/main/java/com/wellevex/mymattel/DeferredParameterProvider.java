/*
 * Zero-argument function that captures a Source, type attributes and a class descriptor, and does
 * the resolution work only when invoked. It calls TypeResolver.resolve with the source, the
 * attributes' upperBoundOfTypeParameter, and a ClassDefaultType wrapping the descriptor, and
 * returns what it returns.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeferredParameterProvider extends Lambda implements Function0 {
    public final Source $parameter;
    public final JavaTypeAttributes $subtreeAttr;
    public final ClassDescriptor $this_computeIndexedQualifiers;

    public DeferredParameterProvider(Source source, JavaTypeAttributes javaTypeAttributes, ClassDescriptor classDescriptor) {
        // Declares the lambda's arity as zero, matching Function0.
        super(0);
        this.$parameter = source;
        this.$subtreeAttr = javaTypeAttributes;
        this.$this_computeIndexedQualifiers = classDescriptor;
    }

    @Override
    public Object invoke() {
        Source source = this.$parameter;
        // The null check runs at invoke time, not at construction, so a null source fails only
        // when the value is first requested.
        Intrinsics.checkNotNullParameter(source, "parameter");
        return TypeResolver.resolve(source, this.$subtreeAttr.upperBoundOfTypeParameter, new ClassDefaultType(this.$this_computeIndexedQualifiers));
    }
}
