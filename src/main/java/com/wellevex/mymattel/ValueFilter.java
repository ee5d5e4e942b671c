/*
 * Pairs a stored value of type T with a test that decides whether a given T is accepted.
 */
package com.wellevex.mymattel;

public interface ValueFilter<T> {

    T getValue();

    boolean accept(T value);
}
