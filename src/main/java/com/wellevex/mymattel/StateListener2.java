/*
 * Callback that receives a state value of the given type.
 */
package com.wellevex.mymattel;

public interface StateListener2<STATE> {
    void onStateChanged(STATE state);
}
