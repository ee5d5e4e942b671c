/*
 * Declares a single-method callback that accepts a value of type T.
 */
package com.wellevex.mymattel;

public interface ValueConsumer<T> {
    void accept(T t);
}
