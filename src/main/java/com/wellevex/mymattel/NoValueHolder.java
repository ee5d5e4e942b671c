/*
 * Holds the shared NO_VALUE sentinel, built from its name and an index.
 */
package com.wellevex.mymattel;

public final class NoValueHolder {
    public static final StateSentinel NO_VALUE = new StateSentinel("NO_VALUE", 4);
}
