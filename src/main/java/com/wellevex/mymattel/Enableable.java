/*
 * Single-method contract for implementers that report an enabled state.
 */
package com.wellevex.mymattel;

public interface Enableable {

    boolean isEnabled();
}
