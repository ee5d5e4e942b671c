/*
 * Growable list of primitive ints backed by an array and a count. Only the first size slots belong
 * to the list; the rest is spare capacity. Boxed List methods unbox into the int paths, every
 * mutator first passes ensureIsMutable, and structural changes bump modCount. EMPTY is a shared
 * instance frozen at class load.
 */
package com.wellevex.mymattel;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractMutableBooleanList implements RandomAccess, ProtoList, Token {
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);
    public int[] array;
    public int size;

    static {
        // Frozen so that any mutator called on the shared instance is rejected by ensureIsMutable.
        EMPTY.isMutable = false;
    }

    public IntArrayList() {
        super();
        this.array = new int[10];
        this.size = 0;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtoInternal.UTF_8;
        Objects.requireNonNull(collection);
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        // The check is done as a difference so that size + otherSize cannot overflow. For example,
        // size MAX_VALUE - 5 plus 10 more elements throws.
        int remaining = Integer.MAX_VALUE - this.size;
        if (remaining < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = this.size + otherSize;
        int[] arr = this.array;
        if (newSize > arr.length) {
            // Grows to exactly the new size, so the next addInt will grow the array again.
            this.array = Arrays.copyOf(arr, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    public IntArrayList(int[] array, int size) {
        // The array is adopted as it is, and size must not exceed its length.
        this.array = array;
        this.size = size;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        if (capacity >= this.size) {
            // The copy is padded with zeros up to capacity. A capacity below size throws
            // IllegalArgumentException.
            return new IntArrayList(Arrays.copyOf(this.array, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    public int getInt(int index) {
        ensureIndexInRange(index);
        return this.array[index];
    }

    public void addInt(int element) {
        ensureIsMutable();
        int length = this.size;
        int[] arr = this.array;
        if (length == arr.length) {
            // Grows only when the array is full. The new capacity from StringUtils.growCapacity
            // must exceed length for the store below to fit.
            int newSize = StringUtils.growCapacity(length, 3, 2, 1);
            int[] newArray = new int[newSize];
            System.arraycopy(arr, 0, newArray, 0, length);
            this.array = newArray;
        }
        int[] arr2 = this.array;
        int i = this.size;
        arr2[i] = element;
        this.size = i + 1;
    }

    public void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public String outOfBoundsMessage(int index) {
        return EnumHelper.buildMessage(35, "Index:", index, ", Size:", this.size);
    }

    @Override
    public void add(int index, Object obj) {
        // A null obj fails on unboxing and a non-Integer fails the cast, both before the
        // mutability check.
        int value = ((Integer) obj).intValue();
        ensureIsMutable();
        // index == size is allowed and appends the value.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        int[] arr = this.array;
        int length = this.size;
        if (length < arr.length) {
            // With spare room the tail shifts right in place. Otherwise it is copied in two parts
            // into the larger array, leaving a gap at index. Inserting 9 at 1 into [1, 2, 3] gives
            // [1, 9, 2, 3].
            System.arraycopy(arr, index, arr, index + 1, length - index);
        } else {
            int newSize = StringUtils.growCapacity(length, 3, 2, 1);
            int[] newArray = new int[newSize];
            System.arraycopy(arr, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
            this.array = newArray;
        }
        this.array[index] = value;
        this.size = this.size + 1;
        this.modCount++;
    }

    @Override
    public boolean add(Object obj) {
        addInt(((Integer) obj).intValue());
        return true;
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Other lists fall back to the superclass comparison. Two IntArrayLists compare only
            // their first size slots, so spare capacity never matters.
            if (!(obj instanceof IntArrayList)) {
                return super.equals(obj);
            }
            IntArrayList other = (IntArrayList) obj;
            int length = this.size;
            if (length != other.size) {
                return false;
            }
            int[] otherArray = other.array;
            for (int i = 0; i < this.size; i++) {
                if (this.array[i] != otherArray[i]) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public Object get(int index) {
        return Integer.valueOf(getInt(index));
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            int elementHash = this.array[i];
            // Same formula as List.hashCode, since an Integer's hash is its value: [1, 2] gives
            // (31 + 1) * 31 + 2 = 994.
            result = (result * 31) + elementHash;
        }
        return result;
    }

    @Override
    public int indexOf(Object obj) {
        // Non-Integer arguments, null included, are never found, so contains returns false for
        // them.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int element = ((Integer) obj).intValue();
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (this.array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        int[] arr = this.array;
        int value = arr[index];
        int length = this.size;
        // Shifts the later elements left; the old last slot keeps its value but now lies past
        // size. Removing index 1 from [4, 5, 6] returns 5 and leaves [4, 6].
        if (index < length - 1) {
            System.arraycopy(arr, index + 1, arr, index, length - index - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(value);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Bounds beyond toIndex < fromIndex are checked only by arraycopy. Removing [1, 3) from
        // [10, 20, 30, 40] leaves [10, 40].
        System.arraycopy(this.array, toIndex, this.array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public Object set(int index, Object obj) {
        int value = ((Integer) obj).intValue();
        ensureIsMutable();
        ensureIndexInRange(index);
        int[] arr = this.array;
        int previous = arr[index];
        // Replacing a value is not a structural change, so modCount stays the same.
        arr[index] = value;
        return Integer.valueOf(previous);
    }

    @Override
    public int size() {
        return this.size;
    }
}
