/*
 * Marker interface with no methods; EMPTY is a shared anonymous instance.
 */
package com.wellevex.mymattel;

public interface Placeholder4 {
    public static final Placeholder4 EMPTY = new Placeholder4() {
    };
}
