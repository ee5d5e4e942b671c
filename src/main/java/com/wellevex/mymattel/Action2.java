/*
 * Single-method callback that takes no arguments and returns nothing, invoked through run.
 */
package com.wellevex.mymattel;

public interface Action2 {
    void run();
}
