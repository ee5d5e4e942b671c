/*
 * Holds two prebuilt JSON name sets, one for the key "a" and one for four short keys.
 */
package com.wellevex.mymattel;

public class AttributeNames {
    public static final JsonReader2.JsonNames attributeA = ((JsonReader2.JsonNames) null).of("a");
    public static final JsonReader2.JsonNames attributeGroup = ((JsonReader2.JsonNames) null).of("fc", "sc", "sw", "t");
}
