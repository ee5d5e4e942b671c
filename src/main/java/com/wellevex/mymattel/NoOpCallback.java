/*
 * Empty interface with a shared NO_OP instance that has no behavior.
 */
package com.wellevex.mymattel;

public interface NoOpCallback {
    public static final NoOpCallback NO_OP = new NoOpCallback() {};
}
