package com.wellevex.mymattel;

/**
 * An interface representing a callback used to deliver values.
 *
 */
public interface ValueCallback2<T> {

    /**
     * Receives the delivered value; this interface sets no rule on null.
     */
    void onResult(T value);
}
