/*
 * A growable list of primitive floats, backed by an array plus a live count, that boxes values
 * only at the List interface. Every mutator calls ensureMutable before touching storage. Single
 * inserts grow the array through EnumHelper.growCapacity. Bulk appends from another FloatArrayList
 * copy the arrays directly. equals and hashCode compare bit patterns, while indexOf and contains
 * use numeric ==.
 */
package com.wellevex.mymattel;

import kotlin.collections.AbstractMutableList;
import kotlin.text.Charsets;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractMutableList implements RandomAccess, FloatListApi {
    /**
     * Backing storage whose length is the capacity; only indexes below size hold elements.
     */
    public float[] elements;
    /**
     * Count of live elements, kept at or below elements.length.
     */
    public int size;

    static {
        // An empty instance that is marked immutable
        FloatArrayList floatArrayList = new FloatArrayList(new float[0], 0);
        floatArrayList.mutable = false;
    }

    /**
     * Wraps the given array without copying it; size must not exceed its length.
     */
    public FloatArrayList(float[] fArr, int size) {
        this.elements = fArr;
        this.size = size;
    }

    /**
     * Starts with capacity 10 and no elements.
     */
    public FloatArrayList() {
        float[] array = new float[10];
        this.elements = array;
        this.size = 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = Charsets.UTF_8;
        Objects.requireNonNull(collection);
        if (collection instanceof FloatArrayList) {
            FloatArrayList floatArrayList = (FloatArrayList) collection;
            // Appending an empty list changes nothing, so it reports false as Collection.addAll
            // requires.
            if (floatArrayList.size == 0) {
                return false;
            }
            int i = this.size;
            // Rejects a combined size that would overflow int; for example, size
            // Integer.MAX_VALUE-1 plus 2 would wrap negative.
            if (Integer.MAX_VALUE - i < floatArrayList.size) {
                throw new OutOfMemoryError();
            }
            int i2 = i + floatArrayList.size;
            float[] fArr = this.elements;
            // Grows to exactly the combined size, not geometrically: 10 elements plus 5 with
            // capacity 10 gives capacity 15.
            if (i2 > fArr.length) {
                this.elements = Arrays.copyOf(fArr, i2);
            }
            System.arraycopy(floatArrayList.elements, 0, this.elements, this.size, floatArrayList.size);
            this.size = i2;
            this.modCount++;
            return true;
        }
        // Other collections fall back to the inherited addAll.
        return super.addAll(collection);
    }

    public final void addFloat(float f) {
        ensureMutable();
        int i = this.size;
        float[] fArr = this.elements;
        // When the array is full, copy it into a larger one sized by EnumHelper.growCapacity
        // before writing.
        if (i == fArr.length) {
            float[] array = new float[EnumHelper.growCapacity(i, 3, 2, 1)];
            System.arraycopy(fArr, 0, array, 0, i);
            this.elements = array;
        }
        // Re-reads the field because the branch above may have replaced the array.
        float[] fArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        fArr2[i2] = f;
    }

    /**
     * Only indexes 0..size-1 are addressable; spare capacity beyond size is not.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final IndexedList3 copyWithCapacity(int i) {
        // A capacity below size would drop elements, so it is rejected; size 4 allows 4 or more.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(this.elements, i), this.size);
    }

    public final String outOfBoundsMessage(int i) {
        return StringHelper.format(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast runs before the mutability check, so a non-Float fails with ClassCastException
        // even on an immutable list.
        float f = ((Float) obj).floatValue();
        ensureMutable();
        // Unlike checkIndex, i may equal size, which means append at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int i2 = this.size;
        float[] fArr = this.elements;
        // With room left, shift the tail right by one in place; arraycopy handles the overlapping
        // ranges.
        if (i2 < fArr.length) {
            System.arraycopy(fArr, i, fArr, i + 1, i2 - i);
        } else {
            // When full, copy the head and tail into the new array with a one-slot gap at i; i=2
            // over [a,b,c] leaves [a,b,_,c].
            float[] array = new float[EnumHelper.growCapacity(i2, 3, 2, 1)];
            System.arraycopy(fArr, 0, array, 0, i);
            System.arraycopy(this.elements, i, array, i + 1, this.size - i);
            this.elements = array;
        }
        this.elements[i] = f;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addFloat(((Float) obj).floatValue());
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            // Lists of other types are compared by the base class.
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] fArr = floatArrayList.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f, matching
            // hashCode.
            if (Float.floatToIntBits(this.elements[i2]) != Float.floatToIntBits(fArr[i2])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Float.valueOf(this.elements[i]);
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold as List.hashCode, using floatToIntBits; [1.0f] gives 31 + 0x3F800000.
        int i = 1;
        int i2 = this.size;
        for (int i3 = 0; i3 < i2; i3++) {
            i = (i * 31) + Float.floatToIntBits(this.elements[i3]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only a Float can match; a Double or Integer of equal value returns -1.
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Number) obj).floatValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses ==, unlike equals, so NaN is never found and 0.0f matches -0.0f.
            if (this.elements[i2] == floatValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        float f = this.elements[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (i < i2 - 1) {
            System.arraycopy(this.elements, i + 1, this.elements, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Moves elements from toIndex onward down to fromIndex; removing [1,3) from size 5 copies
        // 2 elements and leaves size 3.
        System.arraycopy(this.elements, i2, this.elements, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        // Replacing keeps the size, so modCount is left unchanged.
        checkIndex(i);
        float f = this.elements[i];
        this.elements[i] = floatValue;
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
