/*
 * Lists Java value kinds, each with a default value; enum and message kinds default to null.
 */
package com.wellevex.mymattel;

public enum JavaValueType {
    INT(0),
    LONG(0L),
    FLOAT(0.0F),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteBlock.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    JavaValueType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
