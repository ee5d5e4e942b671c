/*
 * Builds two JsonNames sets once at class load: six per-shape field keys and the single "shapes"
 * key.
 */
package com.wellevex.mymattel;

public class ShapeFieldKeys {
    public static final JsonReader2.JsonNames KEYS;
    public static final JsonReader2.JsonNames SHAPES_KEY;

    static {
        // static factory, called through a typed null reference
        JsonReader2.JsonNames keys = ((JsonReader2.JsonNames)null).of("ch", "size", "w", "style", "fFamily", "data");
        KEYS = keys;
        SHAPES_KEY = ((JsonReader2.JsonNames)null).of("shapes");
    }
}
