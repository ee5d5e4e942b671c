/*
 * A labelled collection that maps between items and positions and reports its size.
 */
package com.wellevex.mymattel;

public interface ItemProvider<T> {
    T get(int index);

    String getLabel();

    int indexOf(T item);

    int size();
}
