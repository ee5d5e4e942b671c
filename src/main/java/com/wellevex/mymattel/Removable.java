/*
 * Declares a single remove operation that takes no arguments and returns nothing.
 */
package com.wellevex.mymattel;

public interface Removable {
    void remove();
}
