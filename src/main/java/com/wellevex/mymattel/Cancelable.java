/*
 * A single-method contract for work that can be cancelled.
 */
package com.wellevex.mymattel;

public interface Cancelable {
    void cancel();
}
