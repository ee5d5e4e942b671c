/*
 * Priority queue ordered by each element's compareTo, smallest at index 0. add appends and sifts
 * up; removeAt moves the last element into the hole, shrinks, then restores order upward or
 * downward. swap keeps every node's stored index equal to its slot, which is what lets removeAt be
 * called with a node's own index. add requires elements to be EventLoopBase.DelayedTask and
 * records this heap on them, and removal clears both heap and index.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

// Binary min-heap whose nodes keep track of their own position in the backing array.
public class MinHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Count of live elements; slots at and beyond it are null.
     */
    private volatile int _size = 0;
    public T[] items;

    public final void add(T t) {
        EventLoopBase.DelayedTask task = (EventLoopBase.DelayedTask) t;
        task.setHeap(this);
        T[] array = this.items;
        if (array == null) {
            // Allocated on the first add with room for four and doubled when full, e.g. the fifth
            // add grows it to eight.
            array = (T[]) new HeapNode[4];
            this.items = array;
        } else {
            int size = this._size;
            if (size >= array.length) {
                Object[] copyOf = Arrays.copyOf(array, size * 2);
                Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
                array = (T[]) ((HeapNode[]) copyOf);
                this.items = array;
            }
        }
        int index = this._size;
        this._size = index + 1;
        array[index] = t;
        // The stored index has to match the slot before siftUp, whose swaps then keep it current.
        task.index = index;
        siftUp(index);
    }

    public final boolean isEmpty() {
        return this._size == 0;
    }

    public final void swap(int i, int i2) {
        T[] array = this.items;
        Intrinsics.checkNotNull(array);
        T second = array[i2];
        Intrinsics.checkNotNull(second);
        T first = array[i];
        Intrinsics.checkNotNull(first);
        array[i] = second;
        array[i2] = first;
        second.setIndex(i);
        first.setIndex(i2);
    }

    public final void siftUp(int i) {
        int parent;
        for (; i > 0; i = parent) {
            T[] array = this.items;
            Intrinsics.checkNotNull(array);
            // Slot i's parent is (i - 1) / 2, e.g. slots 3 and 4 both map to 1.
            parent = (i - 1) / 2;
            T parentNode = array[parent];
            Intrinsics.checkNotNull(parentNode);
            Comparable comparable = (Comparable) parentNode;
            T node = array[i];
            Intrinsics.checkNotNull(node);
            // Stops once the parent is not greater, so equal keys stay where they are.
            if (comparable.compareTo((Comparable) node) <= 0) {
                return;
            }
            swap(i, parent);
        }
    }

    public final T peek() {
        T[] array = this.items;
        if (array == null) {
            return null;
        }
        return array[0];
    }

    public final T removeAt(int i) {
        T[] array = this.items;
        Intrinsics.checkNotNull(array);
        // After the decrement, _size is the slot of the last element, which fills the hole at i.
        this._size--;
        reordered:
        {
            // Removing the last slot itself needs no reordering.
            if (i < this._size) {
                swap(i, this._size);
                int parent = (i - 1) / 2;
                if (i > 0) {
                    T node = array[i];
                    Intrinsics.checkNotNull(node);
                    Comparable comparable = (Comparable) node;
                    T parentNode = array[parent];
                    Intrinsics.checkNotNull(parentNode);
                    // If the moved element is smaller than its new parent it moves up and skips
                    // the sift-down, e.g. removing slot 1 of five moves slot 4 into slot 1 and
                    // compares it with slot 0.
                    if (comparable.compareTo((Comparable) parentNode) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        break reordered;
                    }
                }
                int size = this._size;
                while (true) {
                    int child = (i * 2) + 1;
                    if (child >= size) {
                        break;
                    }
                    T[] current = this.items;
                    Intrinsics.checkNotNull(current);
                    int right = child + 1;
                    if (right < size) {
                        T rightNode = current[right];
                        Intrinsics.checkNotNull(rightNode);
                        Comparable rightComparable = (Comparable) rightNode;
                        T leftNode = current[child];
                        Intrinsics.checkNotNull(leftNode);
                        // Pick the smaller child, preferring the left on ties, so the parent ends
                        // no greater than either child.
                        if (rightComparable.compareTo((Comparable) leftNode) < 0) {
                            child = right;
                        }
                    }
                    T node = current[i];
                    Intrinsics.checkNotNull(node);
                    Comparable nodeComparable = (Comparable) node;
                    T childNode = current[child];
                    Intrinsics.checkNotNull(childNode);
                    if (nodeComparable.compareTo((Comparable) childNode) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        // The removed element now sits in the old last slot; it is detached by clearing its heap
        // and index, and the slot is nulled so peek sees null once the heap is empty.
        T removed = array[this._size];
        Intrinsics.checkNotNull(removed);
        removed.setHeap(null);
        removed.setIndex(-1);
        array[this._size] = null;
        return removed;
    }

    /**
     * Removes the smallest element under this heap's lock, or returns null when empty.
     */
    public final T poll() {
        synchronized (this) {
            if (this._size > 0) {
                return removeAt(0);
            }
            return null;
        }
    }
}
