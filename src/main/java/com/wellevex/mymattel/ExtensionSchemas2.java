/*
 * Holds the two extension schemas: the lite one is always built, and the full one only when its
 * class can be loaded and instantiated.
 */
package com.wellevex.mymattel;

public final class ExtensionSchemas2 {
    public static final ExtensionAccess<?> FULL_SCHEMA;
    public static final ExtensionAccess<?> LITE_SCHEMA = new LiteFieldAccessor();

    static {
        // Loaded reflectively; stays null when the class is unavailable.
        ExtensionAccess<?> schema = null;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            Object obj = clazz.getDeclaredConstructor().newInstance();
            schema = (ExtensionAccess<?>)obj;
        }
        catch (Exception e) {
        }
        // Callers must allow for FULL_SCHEMA being null.
        FULL_SCHEMA = schema;
    }

}
