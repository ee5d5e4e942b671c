/*
 * Callback notified with the fragment whose line state has changed.
 */
package com.wellevex.mymattel;

public interface LineListener {
    void onLineStateChanged(AddLineFragment fragment);
}
