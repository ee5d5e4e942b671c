/*
 * Lists field kinds, each paired with a default value: a zero of the matching boxed type, false,
 * "", ByteString2.EMPTY, or null for ENUM and MESSAGE.
 */
package com.wellevex.mymattel;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString2.EMPTY),
    ENUM(null),
    MESSAGE(null),
;

    public final Object defaultValue;

    ProtoFieldType(Object obj) {
        this.defaultValue = obj;
    }

}
