/*
 * Empty interface with a shared NO_OP instance that has no behavior.
 */
package com.wellevex.mymattel;

public interface NoOpListener {
    public static final NoOpListener NO_OP = new NoOpListener() {};
}
