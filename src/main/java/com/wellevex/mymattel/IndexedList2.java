/*
 * Lets subclasses back a List with two accessors, count and elementAt; size reports count, and
 * subclasses still supply get.
 */
package com.wellevex.mymattel;

import java.util.AbstractList;

public abstract class IndexedList2<E> extends AbstractList<E> implements MutableListMarker {
    public abstract int count();

    public abstract E elementAt(int index);

    @Override
    public final E remove(int index) {
        return elementAt(index);
    }

    @Override
    public final int size() {
        return count();
    }
}
