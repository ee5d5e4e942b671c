/*
 * Converts a value of type F into a result of type T.
 */
package com.wellevex.mymattel;

public interface Transformer3<F, T> {
    T apply(F f);
}
