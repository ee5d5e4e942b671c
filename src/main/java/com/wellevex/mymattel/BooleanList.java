/*
 * Growable list of primitive booleans, stored unboxed in an array and exposed through the boxed
 * List interface of its base class. Only the first size slots of data are live, and later slots
 * are spare capacity that equals, hashCode and the copy methods ignore. Every mutator calls
 * ensureIsMutable before touching data. get, set and remove check indices with ensureIndexInRange.
 */
package com.wellevex.mymattel;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Array-backed mutable list of primitive booleans.
 */
public final class BooleanList extends AbstractMutableBooleanList implements RandomAccess, Token {

    static {
        // An empty instance is created and marked immutable.
        new BooleanList(new boolean[0], 0).isMutable = false;
    }

    /**
     * Backing array; its length is the capacity and may exceed size.
     */
    public boolean[] data;
    public int size;

    /**
     * Constructs an empty list with an initial capacity of ten.
     */
    public BooleanList() {
        boolean[] elements = new boolean[10];
        data = elements;
        size = 0;
    }

    /**
     * Wraps the given array without copying it, and nothing here checks that length fits within
     * storage.length.
     */
    public BooleanList(boolean[] storage, int length) {
        data = storage;
        size = length;
    }

    public final void addBoolean(boolean element) {
        ensureIsMutable();
        int previousCount = size;
        boolean[] elements = data;
        if (previousCount == elements.length) {
            // A full array is replaced by one of the length StringUtils.newCapacity returns, and
            // the old contents are copied into it. The element then goes in at index size, which
            // is incremented afterwards.
            int newLength = StringUtils.newCapacity(previousCount, 3, 2, 1);
            boolean[] newItems = new boolean[newLength];
            System.arraycopy(elements, 0, newItems, 0, previousCount);
            data = newItems;
        }
        data[size++] = element;
    }

    public final void ensureIndexInRange(int index) {
        // Valid indices run from 0 to size - 1; with size 3, index 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    public final String makeOutOfBoundsExceptionMessage(int index) {
        return Formatter.format(35, "Index:", index, ", Size:", size);
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final int indexOf(Object o) {
        // Anything that isn't a Boolean, including null, is reported as absent, so contains(null)
        // is false.
        if (!(o instanceof Boolean)) {
            return -1;
        }
        boolean unboxedValue = (Boolean) o;
        int size = this.size;
        for (int i = 0; i < size; ++i) {
            if (data[i] == unboxedValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanList)) {
            return super.equals(other);
        }
        BooleanList that = (BooleanList) other;
        if (size != that.size) {
            return false;
        }
        boolean[] storage = that.data;
        // Only the first size elements are compared, so lists with equal contents but different
        // capacities are equal.
        for (int i = 0; i < size; ++i) {
            if (data[i] != storage[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < size; ++i) {
            // Uses the 31-multiplier fold over the live elements only, with each boolean mapped
            // through BooleanUtil.hashBoolean.
            hash = (31 * hash) + BooleanUtil.hashBoolean(data[i]);
        }
        return hash;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return data[i];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object set(int i, Object o) {
        // The cast runs before the mutability and range checks, so null throws
        // NullPointerException even on an immutable list.
        boolean element = (Boolean) o;
        ensureIsMutable();
        ensureIndexInRange(i);
        boolean[] data = this.data;
        boolean previousValue = data[i];
        data[i] = element;
        return previousValue;
    }

    @Override
    public final void add(int index, Object element) {
        boolean unboxedElement = (Boolean) element;
        ensureIsMutable();
        // Unlike get, this accepts index == size, which appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
        boolean[] elements = this.data;
        // With spare capacity the tail moves right in place: for size 3 and index 1, elements 1
        // and 2 move to slots 2 and 3.
        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // Grow the backing array
            int length = StringUtils.newCapacity(size, 3, 2, 1);
            // The new array is filled around a one-slot gap at index, so each old element is
            // copied only once.
            boolean[] newElements = new boolean[length];
            // Copy the elements before the insertion point
            System.arraycopy(elements, 0, newElements, 0, index);
            // Copy the remaining elements, leaving a gap at the insertion point
            System.arraycopy(data, index, newElements, index + 1, size - index);
            data = newElements;
        }

        data[index] = unboxedElement;
        size++;
        modCount++;
    }

    @Override
    public final boolean add(Object o) {
        addBoolean((Boolean) o);
        return true;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        boolean[] data = this.data;
        boolean value = data[index];
        int size = this.size;
        // Removing the last element needs no shift; the stale value left past the new size is
        // never read.
        if (index < size - 1) {
            // Shift everything over
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }
        this.size--;
        modCount++;
        return value;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();

        Charset charset = BooleanUtil.CHARSET;
        Objects.requireNonNull(collection);

        // Other collections go through the base class; only a BooleanList source takes the bulk
        // array copy below.
        if (!(collection instanceof BooleanList)) {
            return super.addAll(collection);
        }

        BooleanList list = (BooleanList) collection;
        int otherSize = list.size;
        // An empty source changes nothing and reports false, leaving modCount untouched.
        if (otherSize == 0) {
            return false;
        }

        int currentSize = size;

        // We can't address elements at an index >= Integer.MAX_VALUE, so this is bad.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            // The test is written as a subtraction so that it cannot itself overflow, as
            // currentSize + otherSize could.
            throw new OutOfMemoryError();
        }

        int newSize = currentSize + otherSize;

        // Grows to exactly newSize with no spare capacity; an array that is already large enough
        // is reused.
        if (newSize > data.length) {
            data = Arrays.copyOf(data, newSize);
        }

        // You'd think that this would need a bounds check, but we've already
        // ensured that data.length >= currentSize + otherSize above.
        System.arraycopy(list.data, 0, data, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        boolean[] data = this.data;
        // Moves the tail from toIndex down to fromIndex. For size 5 and removeRange(1, 3),
        // elements 3 and 4 land in slots 1 and 2 and size becomes 3.
        System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public final MutableCopyList mutableCopyWithCapacity(int capacity) {
        // The copy must hold every live element. Extra slots are false, and the new list owns its
        // own array with the same size.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        boolean[] newData = Arrays.copyOf(data, capacity);
        return new BooleanList(newData, size);
    }
}
