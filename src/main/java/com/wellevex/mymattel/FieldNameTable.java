/*
 * Holds one JsonNames table of five field keys, built at class load.
 */
package com.wellevex.mymattel;

public class FieldNameTable {
    public static final JsonReader2.JsonNames FIELD_NAMES = ((JsonReader2.JsonNames)null).of("nm", "c", "o", "tr", "hd");
}
