/*
 * Callback that receives a new value of type T.
 */
package com.wellevex.mymattel;

public interface ValueConsumer2<T> {
    void accept(T newValue);
}
