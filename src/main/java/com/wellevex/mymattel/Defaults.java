/*
 * Holds a static index constant set to 0 in a static initializer.
 */
package com.wellevex.mymattel;

public class Defaults {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Defaults.class.getClassLoader();
    }
}
