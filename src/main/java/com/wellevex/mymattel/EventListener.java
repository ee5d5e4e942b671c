/*
 * Declares a single callback that receives a ChatFragment when an event occurs.
 */
package com.wellevex.mymattel;

public interface EventListener {
    void onEvent(ChatFragment chatFragment);
}
