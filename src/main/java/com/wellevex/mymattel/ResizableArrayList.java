/*
 * An array-backed list whose first count slots of elements hold its items, the rest being spare
 * capacity. Each mutator calls ensureMutable first and increments modCount after changing the
 * list.
 */
package com.wellevex.mymattel;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ResizableArrayList<E> extends AbstractMutableBooleanList<E> implements RandomAccess {
    /**
     * Shared zero-length list, marked immutable by the static block below.
     */
    public static final ResizableArrayList<Object> EMPTY = new ResizableArrayList<>(new Object[0], 0);
    public int count;
    public E[] elements;

    // The shared empty instance is immutable.
    static {
        EMPTY.isMutable = false;
    }

    /**
     * Keeps the given array itself, with no copy; size must not exceed its length, or a later get
     * or add indexes past the array.
     */
    public ResizableArrayList(E[] internalArray, int size) {
        this.elements = internalArray;
        this.count = size;
    }

    public final void checkIndex(int index) {
        // Valid read indices are 0 to count-1; slots at count and beyond are spare capacity.
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return EnumHelper.concat(35, "Index:", index, ", Size:", this.count);
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int newCapacity) {
        // A capacity below count would drop items, so it is rejected; with count 5, newCapacity
        // must be 5 or more.
        if (newCapacity < this.count) {
            throw new IllegalArgumentException();
        }
        Object[] array = Arrays.copyOf(this.elements, newCapacity);
        // Arrays.copyOf makes a new array, so the copy shares no array with this list, only the
        // item references.
        return new ResizableArrayList<>(array, this.count);
    }

    @Override
    public final void add(int index, E value) {
        ensureMutable();
        // Unlike checkIndex, index == count is allowed here and appends.
        if (index < 0 || index > this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        E[] eArr = this.elements;
        if (this.count < eArr.length) {
            // There is spare room, so the tail shifts right by one in place.
            System.arraycopy(eArr, index, eArr, index + 1, this.count - index);
        } else {
            // Grows to count * 3 / 2 + 1.
            int newSize = StringUtils.scaleAndAdd(this.count, 3, 2, 1);
            Object[] array = new Object[newSize];
            // Head and tail go into the new array with a gap at index.
            System.arraycopy(this.elements, 0, array, 0, index);
            System.arraycopy(this.elements, index, array, index + 1, this.count - index);
            this.elements = (E[]) array;
        }
        this.elements[index] = value;
        this.count++;
        this.modCount++;
    }

    @Override
    public final boolean add(E value) {
        ensureMutable();
        int i = this.count;
        E[] eArr = this.elements;
        if (i == eArr.length) {
            // Example: full at 4 items grows to 7 slots; full at 0 items grows to 1.
            int newSize = ((i * 3) / 2) + 1;
            this.elements = Arrays.copyOf(eArr, newSize);
        }
        this.elements[this.count] = value;
        this.count++;
        this.modCount++;
        return true;
    }

    @Override
    public final E get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        checkIndex(index);
        E[] eArr = this.elements;
        E oldValue = eArr[index];
        // Removing the last item needs no shift.
        if (index < this.count - 1) {
            System.arraycopy(eArr, index + 1, eArr, index, (this.count - index) - 1);
        }
        this.count--;
        this.modCount++;
        return oldValue;
    }

    @Override
    public final E set(int index, E value) {
        ensureMutable();
        checkIndex(index);
        E[] eArr = this.elements;
        E oldValue = eArr[index];
        eArr[index] = value;
        // set also counts as a modification.
        this.modCount++;
        return oldValue;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
