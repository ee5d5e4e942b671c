/*
 * Listener interface with a nested callback that reports one boolean result.
 */
package com.wellevex.mymattel;

public interface Observable extends LoginListener {
    public interface Callback {
        void onResult(boolean z);
    }
}
