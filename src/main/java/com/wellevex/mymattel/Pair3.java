/*
 * Mutable holder of two public values of one shared type.
 */
package com.wellevex.mymattel;

public class Pair3<T> {
    public T first;
    public T second;
}
