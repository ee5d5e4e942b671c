package com.wellevex.mymattel;

/**
 * Holds the two map schema variants built once at class load.
 */
public final class gf3 {
   public static final MapUtils mapSchemaFull;
   public static final MapUtils mapSchemaLite;

   static {
      Object schema = null;

      // The full schema is only available when the full protobuf runtime is on the classpath.
      try {
         // mapSchemaFull stays null if this fails; mapSchemaLite is always set.
         schema = (MapUtils)Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         schema = null;
      }

      mapSchemaFull = (MapUtils)schema;
      mapSchemaLite = new MapUtils();
   }
}
