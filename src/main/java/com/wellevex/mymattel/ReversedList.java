/*
 * Presents a backing list in reverse order and writes every change through to it. Index lookups
 * map through ReversedIndices.reverseElementIndex, and elementAt removes and returns the element
 * at the mapped position.
 */
package com.wellevex.mymattel;

import kotlin.ranges.IntRange;
import java.util.List;

public final class ReversedList<T> extends IndexedList2<T> {
    public final List<T> list;

    public ReversedList(List<T> list2) {
        this.list = list2;
    }

    @Override
    public int count() {
        return this.list.size();
    }

    @Override
    public T elementAt(int i) {
        return this.list.remove(ReversedIndices.reverseElementIndex(this, i));
    }

    @Override
    public void clear() {
        this.list.clear();
    }

    @Override
    public T get(int i) {
        return this.list.get(ReversedIndices.reverseElementIndex(this, i));
    }

    @Override
    public T set(int i, T t) {
        return this.list.set(ReversedIndices.reverseElementIndex(this, i), t);
    }

    @Override
    public void add(int i, T t) {
        List<T> list2 = this.list;
        // Accepts 0 to size() inclusive and throws IndexOutOfBoundsException for anything else.
        if (new IntRange(0, size()).contains(i)) {
            // Index i maps to size() - i. For example, with size 3, i = 0 appends at backing index
            // 3, i = 1 inserts at backing index 2, and i = 3 inserts at the front.
            list2.add(size() - i, t);
            return;
        }
        throw new IndexOutOfBoundsException("Position index " + i + " must be in range [" + new IntRange(0, size()) + "].");
    }
}
