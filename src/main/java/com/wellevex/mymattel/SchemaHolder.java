package com.wellevex.mymattel;

/**
 * Both schemas are fixed at class load: liteSchema is never null, fullSchema may be.
 */
public final class SchemaHolder {
    public static final InstanceSchema fullSchema;
    public static final InstanceSchema liteSchema;

    static {
        // The full-runtime schema is loaded reflectively and stays null when it is unavailable.
        InstanceSchema instanceSchema = null;
        try {
            instanceSchema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        fullSchema = instanceSchema;
        liteSchema = new InstanceSchema();
    }
}
