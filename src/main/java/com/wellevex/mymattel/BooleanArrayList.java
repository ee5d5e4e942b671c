/*
 * A growable list of primitive booleans for protobuf code. The first size slots of values hold the
 * elements, so every read, write and shift is bounded by size rather than values.length. Each
 * mutator first calls ensureIsMutable and then grows or shifts the array with System.arraycopy.
 * Structural changes through add at an index, remove, addAll and removeRange bump modCount. The
 * Object-typed set and add unbox their argument, so null or non-Boolean elements throw.
 */
package com.wellevex.mymattel;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * A list of booleans implemented as a simple wrapper around a {@code boolean[]}.
 */
public final class BooleanArrayList extends AbstractProtobufList
    implements RandomAccess, PrimitiveNonBoxingCollection {

  /**
   * Slots from size up to values.length are spare capacity and may hold stale values left by
   * remove.
   */
  public boolean[] values;
  public int size;

  static {
    // Builds an empty instance and marks it immutable.
    new BooleanArrayList(new boolean[0], 0).isMutable = false;
  }

  public BooleanArrayList() {
    // Starts with room for ten elements before the first growth.
    this(new boolean[10], 0);
  }

  /**
   * @param other the backing array
   * @param size the number of elements in use
   */
  public BooleanArrayList(boolean[] other, int size) {
    values = other;
    this.size = size;
  }

  public final void addBoolean(boolean element) {
    ensureIsMutable();

    // Grows only when full; the copy keeps the first size elements, and the new element then goes
    // at index size.
    if (size == values.length) {
      // Grow the backing array
      int length = Arithmetic.mulDivAdd(size, 3, 2, 1);
      boolean[] newArray = new boolean[length];

      System.arraycopy(values, 0, newArray, 0, size);
      values = newArray;
    }

    values[size++] = element;
  }

  @Override
  public final BooleanArrayList mutableCopyWithCapacity(int capacity) {
    // A capacity below size would drop live elements; larger capacities are padded with false.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new BooleanArrayList(Arrays.copyOf(values, capacity), size);
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return StringConcat.build(35, "Index:", index, ", Size:", size);
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return values[index];
  }

  @Override
  public final boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public final int indexOf(Object element) {
    // Null and non-Boolean arguments are simply not found, so contains returns false for them.
    if (!(element instanceof Boolean)) {
      return -1;
    }
    boolean unboxedElement = (Boolean) element;
    int numElems = size;
    for (int i = 0; i < numElems; i++) {
      if (values[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BooleanArrayList)) {
      // Other list types are left to the inherited equals.
      return super.equals(o);
    }
    BooleanArrayList other = (BooleanArrayList) o;
    if (size != other.size) {
      return false;
    }

    final boolean[] arr = other.values;
    for (int i = 0; i < size; i++) {
      if (values[i] != arr[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + Protos.hashBoolean(values[i]);
    }
    return result;
  }

  @Override
  public final Object set(int index, Object element) {
    // The cast and unboxing run before ensureIsMutable, so a null or non-Boolean argument throws
    // even on an immutable list.
    boolean newValue = (Boolean) element;
    ensureIsMutable();
    checkIndex(index);

    boolean previousValue = values[index];
    values[index] = newValue;
    return previousValue;
  }

  @Override
  public final boolean add(Object element) {
    addBoolean((Boolean) element);
    return true;
  }

  @Override
  public final void add(int index, Object element) {
    boolean newValue = (Boolean) element;
    ensureIsMutable();

    // An index equal to size is allowed and appends.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // With spare room the tail shifts in place; otherwise it is copied into a new array with a gap
    // left at index.
    if (size < values.length) {
      // Shift everything over to make room
      System.arraycopy(values, index, values, index + 1, size - index);
    } else {
      // Grow the backing array
      int length = Arithmetic.mulDivAdd(size, 3, 2, 1);
      boolean[] newArray = new boolean[length];

      // Copy the first part directly
      System.arraycopy(values, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(values, index, newArray, index + 1, size - index);
      values = newArray;
    }

    values[index] = newValue;
    size++;
    modCount++;
  }

  @Override
  public final Object remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    boolean value = values[index];

    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(values, index + 1, values, index, size - index - 1);
    }

    size--;
    modCount++;
    return value;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureIsMutable();

    Charset charset = Protos.UTF_8;
    Objects.requireNonNull(collection);

    if (!(collection instanceof BooleanArrayList)) {
      return super.addAll(collection);
    }

    BooleanArrayList list = (BooleanArrayList) collection;
    // An empty argument leaves the list and modCount unchanged.
    if (list.size == 0) {
      return false;
    }

    // Checks the room left before adding, since size + list.size could wrap negative past
    // Integer.MAX_VALUE.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > values.length) {
      // Grows to exactly the combined size, with no extra headroom.
      values = Arrays.copyOf(values, newSize);
    }

    System.arraycopy(list.values, 0, values, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    // Only the order is checked; indexes outside 0..size make arraycopy throw. Example: with size
    // 5, removing 1 to 3 copies values[3..4] down to slots 1..2 and leaves size 3.
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }
}
