/*
 * Provides one shared EMPTY instance and a memberless Marker interface.
 */
package com.wellevex.mymattel;

public abstract class Empty {
    public static final Empty EMPTY = new Empty() {
    };

    public interface Marker {
    }
}
