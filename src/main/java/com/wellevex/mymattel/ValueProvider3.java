/*
 * Generic single-method supplier whose getValue returns a T. It can be a lambda target.
 */
package com.wellevex.mymattel;

public interface ValueProvider3<T> {

    T getValue();
}
