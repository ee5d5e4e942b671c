/*
 * Wraps a long as a ULong constant. resolveType looks up the ULong class in the given module and
 * returns its default type, or an error type when the class is absent. toString renders the value
 * with a ".toULong()" suffix.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLongConstant extends AbstractTaggedBase {
    public UnsignedLongConstant(long j) {
        super(j);
    }

    @Override
    public KotlinType resolveType(NodeSource nodeSource) {
        // A null module throws here, before any lookup.
        Intrinsics.checkNotNullParameter(nodeSource, "module");
        ContainingDeclaration declaration = ModuleResolver.findClass(nodeSource, UnsignedTypes.Names.uLongClassName);
        SimpleKotlinType defaultType;
        if (declaration == null) {
            defaultType = null;
        } else {
            defaultType = declaration.getDefaultType();
        }
        // A missing class and a class without a default type both lead to the same error type.
        return defaultType == null ? ErrorTypes.createErrorType("Unsigned type ULong not found") : defaultType;
    }

    @Override
    public String toString() {
        // Formats the stored long as signed, so 5 prints "5.toULong()" and -1 prints
        // "-1.toULong()".
        return ((Number) this.value).longValue() + ".toULong()";
    }
}
