/*
 * Growable list of primitive doubles, stored unboxed in an array behind the boxed List interface
 * of its base class. data holds size live values followed by unused capacity. Mutators call
 * ensureIsMutable first. indexOf compares with ==, while equals and hashCode compare raw bits
 * through Double.doubleToLongBits, so the two treat NaN and signed zero differently.
 */
package com.wellevex.mymattel;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Array-backed mutable list of primitive doubles.
 */
public final class DoubleList extends AbstractMutableList2 implements RandomAccess, ProtoList2 {

    static {
        // An empty instance is created and marked immutable.
        new DoubleList(new double[0], 0).isMutable = false;
    }

    public double[] data;
    public int size;

    /**
     * Constructs an empty list with an initial capacity of ten.
     */
    public DoubleList() {
        double[] elements = new double[10];
        data = elements;
        size = 0;
    }

    /**
     * Adopts the caller's array as it is, with no copy and no check that length fits within it.
     */
    public DoubleList(double[] storage, int length) {
        data = storage;
        size = length;
    }

    public void addDouble(double element) {
        ensureIsMutable();
        int previousCount = size;
        double[] elements = data;
        if (previousCount == elements.length) {
            // A full array is swapped for one of the length StringUtils.newCapacity returns, and
            // the old values are copied first.
            int newLength = StringUtils.newCapacity(previousCount, 3, 2, 1);
            double[] newItems = new double[newLength];
            System.arraycopy(elements, 0, newItems, 0, previousCount);
            data = newItems;
        }
        data[size++] = element;
    }

    public final void ensureIndexInRange(int index) {
        // With size 0 every index fails, so get on an empty list throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    public final String makeOutOfBoundsExceptionMessage(int index) {
        // Builds the exception text from the index and the current size.
        return AppHelpers.concatInt("Index:", index, ", Size:").append(size).toString();
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof Double)) {
            return -1;
        }
        double unboxedValue = (Double) o;
        int size = this.size;
        for (int i = 0; i < size; ++i) {
            // Primitive == means a NaN argument is never found, and 0.0 matches a stored -0.0.
            if (data[i] == unboxedValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleList)) {
            return super.equals(other);
        }
        DoubleList that = (DoubleList) other;
        if (size != that.size) {
            return false;
        }
        double[] storage = that.data;
        for (int i = 0; i < size; ++i) {
            // Comparing bits makes NaN equal to NaN but 0.0 unequal to -0.0, the reverse of
            // indexOf.
            if (Double.doubleToLongBits(data[i]) != Double.doubleToLongBits(storage[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < size; ++i) {
            // Hashes the same bit patterns that equals compares, so equal lists get equal hashes.
            hash = (31 * hash) + ProtoUtil.hashLong(Double.doubleToLongBits(data[i]));
        }
        return hash;
    }

    @Override
    public Object get(int i) {
        ensureIndexInRange(i);
        return data[i];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int i, Object o) {
        // Unboxing happens before the mutability check, so null throws NullPointerException even
        // when the list is immutable.
        double element = (Double) o;
        ensureIsMutable();
        ensureIndexInRange(i);
        double[] data = this.data;
        double previousValue = data[i];
        data[i] = element;
        return previousValue;
    }

    @Override
    public void add(int index, Object element) {
        double unboxedElement = (Double) element;
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
        double[] elements = this.data;
        // Inserting at index == size moves zero elements, and the value is then written into slot
        // size.
        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // Grow the backing array
            int length = StringUtils.newCapacity(size, 3, 2, 1);
            // The new array is filled around a one-slot gap at index, so the old contents are
            // copied only once.
            double[] newElements = new double[length];
            // Copy the elements before the insertion point
            System.arraycopy(elements, 0, newElements, 0, index);
            // Copy the remaining elements, leaving a gap at the insertion point
            System.arraycopy(data, index, newElements, index + 1, size - index);
            data = newElements;
        }

        data[index] = unboxedElement;
        size++;
        // modCount counts structural changes; set and addDouble leave it unchanged.
        modCount++;
    }

    @Override
    public boolean add(Object o) {
        addDouble((Double) o);
        return true;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        double[] data = this.data;
        double value = data[index];
        int size = this.size;
        // With size 4 and index 1, slots 2 and 3 shift down to 1 and 2, and size drops to 3.
        if (index < size - 1) {
            // Shift everything over
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }
        this.size--;
        modCount++;
        return value;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();

        Charset charset = ProtoUtil.CHARSET;
        Objects.requireNonNull(collection);

        if (!(collection instanceof DoubleList)) {
            return super.addAll(collection);
        }

        DoubleList list = (DoubleList) collection;
        int otherSize = list.size;
        // Returns false without touching modCount when the source is empty.
        if (otherSize == 0) {
            return false;
        }

        int currentSize = size;

        // We can't address elements at an index >= Integer.MAX_VALUE, so this is bad.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }

        int newSize = currentSize + otherSize;

        // Growth here is to the exact combined size, not through newCapacity.
        if (newSize > data.length) {
            data = Arrays.copyOf(data, newSize);
        }

        // You'd think that this would need a bounds check, but we've already
        // ensured that data.length >= currentSize + otherSize above.
        System.arraycopy(list.data, 0, data, size, list.size);
        // newSize and list.size are fixed before the copy, so a list passed to itself ends up
        // holding its contents twice.
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        double[] data = this.data;
        // fromIndex == toIndex removes nothing but still increments modCount.
        System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public ProtoUtil.ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it is rejected; Arrays.copyOf pads the
        // extra slots with 0.0.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        double[] newData = Arrays.copyOf(data, capacity);
        return new DoubleList(newData, size);
    }
}
