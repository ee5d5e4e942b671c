/*
 * Single-method callback for anything that can be asked to refresh.
 */
package com.wellevex.mymattel;

public interface Refreshable {
    void refresh();
}
