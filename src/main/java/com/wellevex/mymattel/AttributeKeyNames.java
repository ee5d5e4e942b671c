/*
 * Holds one static JsonReader.Options built from five short key names, so the set is made once and
 * shared.
 */
package com.wellevex.mymattel;

public class AttributeKeyNames {
    public static final JsonReader.Options keyNames = JsonReader.Options.of(
            "nm",
            "p",
            "s",
            "r",
            "hd"
    );
}
