/*
 * Holds the lite extension schema, plus the full one when its protobuf class can be loaded and
 * constructed reflectively; any exception there leaves FULL_SCHEMA null.
 */
package com.wellevex.mymattel;

public final class ExtensionSchemas {

  public static final ExtensionSchema<?> LITE_SCHEMA = new LiteSchema();
  public static final ExtensionSchema<?> FULL_SCHEMA;

  static {
    ExtensionSchema schema = null;
    try {
      schema = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // The full schema is absent; leave it null.
    }
    FULL_SCHEMA = schema;
  }
}
