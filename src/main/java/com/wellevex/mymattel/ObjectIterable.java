/*
 * Iterable whose every iterator() call returns the same shared SharedIterators.ITERATOR.
 */
package com.wellevex.mymattel;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return SharedIterators.ITERATOR;
    }
}
