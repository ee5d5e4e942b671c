/*
 * Contract for objects that expose a StateSnapshot and report whether they are ready.
 */
package com.wellevex.mymattel;

public interface StateHolder2 {
    StateSnapshot getState();

    boolean isReady();

}
