/*
 * Models type descriptors as a small hierarchy: an ArrayType wraps a non-null element descriptor,
 * a NamedType holds a name string, and a PrimitiveType holds a PrimitiveKind, with one shared
 * instance per kind kept as constants. Descriptors nest, so an int array is an ArrayType whose
 * elementType is intType, and a two-dimensional one wraps that ArrayType again. toString hands
 * every descriptor to TypeFormatting.Default.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TypeDescriptor {
    public static final PrimitiveType booleanType = new PrimitiveType(PrimitiveKind.BOOLEAN);
    public static final PrimitiveType charType = new PrimitiveType(PrimitiveKind.CHAR);
    public static final PrimitiveType byteType = new PrimitiveType(PrimitiveKind.BYTE);
    public static final PrimitiveType shortType = new PrimitiveType(PrimitiveKind.SHORT);
    public static final PrimitiveType intType = new PrimitiveType(PrimitiveKind.INT);
    public static final PrimitiveType floatType = new PrimitiveType(PrimitiveKind.FLOAT);
    public static final PrimitiveType longType = new PrimitiveType(PrimitiveKind.LONG);
    public static final PrimitiveType doubleType = new PrimitiveType(PrimitiveKind.DOUBLE);
    /**
     * NONE holds null, so reading it yields no descriptor at all.
     */
    public static final TypeDescriptor NONE = null;

    public static final class ArrayType extends TypeDescriptor {

        public final TypeDescriptor elementType;

        public ArrayType(TypeDescriptor typeDescriptor) {
            super(null);
            ParameterChecks.checkNotNull(typeDescriptor, "elementType");
            this.elementType = typeDescriptor;
        }
    }

    public static final class NamedType extends TypeDescriptor {

        public final String name;

        public NamedType(String str) {
            super(null);
            // Unlike elementType, the name is not checked for null.
            this.name = str;
        }
    }

    public static final class PrimitiveType extends TypeDescriptor {

        public final PrimitiveKind kind;

        public PrimitiveType(PrimitiveKind kind) {
            super(null);
            this.kind = kind;
        }
    }

    @Override
    public String toString() {
        return TypeFormatting.Default.format(this);
    }

    public TypeDescriptor(DefaultConstructorMarker constructorTag) {
        this();
    }

    public TypeDescriptor() {
    }
}
