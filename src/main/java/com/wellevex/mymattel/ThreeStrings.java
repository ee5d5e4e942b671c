/*
 * Holds three strings as public final fields, fixed at construction in the order they are passed.
 */
package com.wellevex.mymattel;

public class ThreeStrings {
    public final String first;
    public final String second;
    public final String third;

    public ThreeStrings(String str, String str2, String str3, float f) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }
}
