/*
 * Random-access List contract that adds a readiness check, a refresh call and slicing by an
 * integer.
 */
package com.wellevex.mymattel;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList3<E> extends List<E>, RandomAccess {
    boolean isReady();

    void refresh();

    IndexedList3<E> slice(int i);
}
