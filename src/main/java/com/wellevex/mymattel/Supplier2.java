/*
 * Generic no-argument source of values of type T, obtained through get.
 */
package com.wellevex.mymattel;

public interface Supplier2<T> {
    T get();
}
