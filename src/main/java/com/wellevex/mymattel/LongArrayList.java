/*
 * Growable list of primitive longs kept in a public array plus a logical size, so only slots below
 * size are elements. Boxed List methods unbox and work on that array, while addLong and getLong
 * avoid boxing. Every mutator calls ensureIsMutable first, so the frozen EMPTY instance rejects
 * changes. addAll, add at an index, remove and removeRange bump modCount; addLong and set do not.
 */
package com.wellevex.mymattel;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An auto-expanding list backed by a primitive long array.
 */
public final class LongArrayList
    extends AbstractMutableBooleanList
    implements RandomAccess, LongSource, ProtoListMarker, FloatList {

  public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);

  static {
    // Freezing here makes every mutator on EMPTY fail in ensureIsMutable.
    EMPTY.isMutable = false;
  }

  public long[] array;
  public int size;

  public LongArrayList() {
    this(new long[10], 0);
  }

  public LongArrayList(long[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @Override
  public final boolean addAll(Collection c) {
    ensureIsMutable();
    Charset charset = Utils.UTF_8;
    Objects.requireNonNull(c);
    // We specialize when adding another LongArrayList to avoid boxing elements.
    if (!(c instanceof LongArrayList)) {
      return super.addAll(c);
    }

    LongArrayList newElements = (LongArrayList) c;
    int newSize = newElements.size;
    // An empty source leaves the list unchanged and reports false, as Collection.addAll requires.
    if (newSize == 0) {
      return false;
    }

    // Written as a subtraction so the check cannot itself overflow: with size 10 and
    // Integer.MAX_VALUE - 5 new elements, size + newSize would wrap negative.
    if (Integer.MAX_VALUE - size < newSize) {
      // We can't store more than Integer.MAX_VALUE elements.
      throw new OutOfMemoryError();
    }

    int newLength = (size + newSize);
    // Grows to exactly the combined length with no slack, unlike the growth policy in addLong.
    if (newLength > array.length) {
      array = Arrays.copyOf(array, newLength);
    }

    // Only the source's first size slots are copied, so its spare capacity is ignored.
    System.arraycopy(newElements.array, 0, array, size, newElements.size);
    size = newLength;
    modCount++;
    return true;
  }

  @Override
  public final LongSource mutableCopyWithCapacity(int capacity) {
    // The copy must hold every current element; slots beyond size in a larger copy are zero.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new LongArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public final Long get(int index) {
    return getLong(index);
  }

  public final long getLong(int index) {
    checkIndex(index);
    return array[index];
  }

  public final void addLong(long element) {
    ensureIsMutable();
    // Growth happens only when the array is full; the new length comes from ArrayUtil.growSize.
    if (size == array.length) {
      // Grow the backing array
      long[] newArray = new long[ArrayUtil.growSize(size, 3, 2, 1)];
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = element;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return Formatter.format(35, "Index:", index, ", Size:", size);
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final void add(int index, Object element) {
    // The cast runs before the mutability check, so a non-Long element throws ClassCastException
    // even on EMPTY.
    long value = (Long) element;
    ensureIsMutable();
    // An index equal to size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // Either branch leaves slot index free: with size 3 and index 1, the elements at 1 and 2 end
    // up at 2 and 3.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Grow the backing array
      long[] newArray = new long[ArrayUtil.growSize(size, 3, 2, 1)];

      // Copy over elements before index
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy over elements after index
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = value;
    size++;
    modCount++;
  }

  @Override
  public final boolean add(Object element) {
    addLong((Long) element);
    return true;
  }

  @Override
  public final boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LongArrayList)) {
      return super.equals(o);
    }

    LongArrayList other = (LongArrayList) o;
    if (size != other.size) {
      return false;
    }

    // Only the first size slots are compared, so equal lists may differ in capacity.
    long[] arr = other.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + Utils.hash(array[i]);
    }
    return result;
  }

  @Override
  public final int indexOf(Object element) {
    // A non-Long such as Integer 1 is never found, even when 1L is stored.
    if (!(element instanceof Long)) {
      return -1;
    }

    long unboxedElement = (long) element;
    int n = size;
    for (int i = 0; i < n; i++) {
      if (array[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Long remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    long value = array[index];
    // Removing the last element needs no shift; otherwise the tail moves left by one, so with size
    // 4 and index 1, slots 2 and 3 move to 1 and 2.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Moves the tail down over the removed span and shrinks size by its width: with size 5 and
    // range 1 to 3, slots 3 and 4 are copied into 1 and 2 and size becomes 3.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    int delta = toIndex - fromIndex;
    size -= delta;
    modCount++;
  }

  @Override
  public final Long set(int index, Object element) {
    long value = (Long) element;
    ensureIsMutable();
    checkIndex(index);
    long previousValue = array[index];
    array[index] = value;
    return previousValue;
  }

  public void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
    }
  }

  public String makeOutOfBoundsExceptionMessage(int index) {
    return Formatter.format(35, "Index:", index, ", Size:", size);
  }
}
