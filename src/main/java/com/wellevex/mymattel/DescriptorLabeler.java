/*
 * Turns a PropertyContainer into a label that joins its default formatted text and its mapped
 * signature string with " | "; a shared INSTANCE is provided.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptorLabeler extends Lambda implements Converter3 {
    public static final DescriptorLabeler INSTANCE = new DescriptorLabeler();

    public DescriptorLabeler() {
        // Arity 1: convert takes exactly one argument.
        super(1);
    }

    @Override
    public Object convert(Object o) {
        // Input of any other type fails this cast with ClassCastException.
        PropertyContainer propertyContainer = (PropertyContainer) o;
        Intrinsics.Oooo0O0(propertyContainer, "descriptor");
        String rendered = DescriptorFormatter.DEFAULT.format(propertyContainer);
        SignatureMapper mapper = SignatureMapper.INSTANCE;
        return rendered + " | " + SignatureMapper.mapSignature(propertyContainer).asString();
    }
}
