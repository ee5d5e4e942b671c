/*
 * Wraps an int constant whose type resolves to the module's unsigned UInt class, falling back to
 * an error type when that class isn't found.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;

public final class UIntValue extends AbstractTaggedBase {
    public UIntValue(int value) {
        super(value);
    }

    @Override
    public KotlinType getType(NodeSource module) {
        Intrinsics.checkNotNullParameter(module, "module");
        Descriptor2 descriptor = ModuleResolver.findClass(module, UnsignedTypes.Names.uIntFqName);
        KotlinType defaultType = descriptor == null ? null : descriptor.getDefaultType();
        return defaultType == null ? ErrorTypes.createErrorType("Unsigned type UInt not found") : defaultType;
    }

    @Override
    public String toString() {
        // Prints the stored int as signed decimal, so a stored -1 prints "-1".
        return ((Number) value).intValue() + "";
    }
}
