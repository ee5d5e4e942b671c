package com.wellevex.mymattel;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An implementation of {@link FloatList} backed by {@code long} elements.
 */
public final class LongArrayList extends AbstractMutableList implements RandomAccess, FloatList {

  static {
    // Builds an empty instance and marks it immutable; the instance is not kept.
    new LongArrayList(new long[0], 0).isMutable = false;
  }

  /**
   * Only the first size slots are live; any capacity beyond them is spare and is never compared,
   * hashed or searched.
   */
  public long[] elements;
  public int size;

  public LongArrayList() {
    this(new long[10], 0);
  }

  /**
   * The array is used as given, not copied, and size must not exceed its length.
   */
  public LongArrayList(long[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LongArrayList)) {
      // Lists of any other type are compared by the superclass.
      return super.equals(o);
    }

    LongArrayList other = (LongArrayList) o;
    if (size != other.size) {
      return false;
    }

    final long[] arr = other.elements;
    for (int i = 0; i < size; i++) {
      if (elements[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      long element = elements[i];
      result = (31 * result) + Charsets2.hashLong(element);
    }
    return result;
  }

  @Override
  public MutableCopyList mutableCopyWithCapacity(int capacity) {
    // A capacity below size would cut off live elements.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new LongArrayList(Arrays.copyOf(elements, capacity), size);
  }

  public long getLong(int index) {
    ensureIndexInRange(index);
    return elements[index];
  }


  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public int indexOf(Object o) {
    // Only a boxed Long can match, so null or an Integer of the same numeric value gives -1.
    if (!(o instanceof Long)) {
      return -1;
    }

    long i = (Long) o;
    int size = size();
    for (int index = 0; index < size; index++) {
      if (elements[index] == i) {
        return index;
      }
    }
    return -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureIsMutable();

    Charset charset = Charsets2.CHARSET;
    Objects.requireNonNull(collection);
    // We specialize when adding another LongArrayList to avoid boxing elements.
    if (!(collection instanceof LongArrayList)) {
      return super.addAll(collection);
    }

    LongArrayList list = (LongArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Subtracting first keeps the check within int. For example, size 2,000,000,000 plus
    // 200,000,000 would wrap past Integer.MAX_VALUE if added directly.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > elements.length) {
      // Grows to exactly the needed length, with no spare room.
      elements = Arrays.copyOf(elements, newSize);
    }

    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean add(Object value) {
    // A null value throws NullPointerException when unboxed, and a non-Long throws
    // ClassCastException.
    addLong((Long) value);
    return true;
  }

  public void addLong(long value) {
    ensureIsMutable();

    if (size == elements.length) {
      // Grow the backing array
      int length = StringUtils.scaleAndAdd(size, 3, 2, 1);
      long[] newElements = new long[length];
      System.arraycopy(elements, 0, newElements, 0, size);
      elements = newElements;
    }

    elements[size++] = value;
  }

  @Override
  public Object get(int index) {
    return getLong(index);
  }


  @Override
  public void add(int index, Object value) {
    // Unboxing runs before the mutability check, so a bad value fails this way even on an
    // immutable list.
    long element = (Long) value;
    ensureIsMutable();

    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
    }

    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Grow the backing array
      int length = StringUtils.scaleAndAdd(size, 3, 2, 1);
      long[] newElements = new long[length];

      // Copy the elements to the new array.
      System.arraycopy(elements, 0, newElements, 0, index);
      System.arraycopy(elements, index, newElements, index + 1, size - index);
      elements = newElements;
    }

    elements[index] = element;
    size++;
    modCount++;
  }

  @Override
  public Object set(int index, Object value) {
    long element = (Long) value;
    ensureIsMutable();
    ensureIndexInRange(index);
    // Replacing a value leaves the structure unchanged, so modCount is not bumped.
    long previousValue = elements[index];
    elements[index] = element;
    return previousValue;
  }


  @Override
  public Object remove(int index) {
    ensureIsMutable();
    ensureIndexInRange(index);
    long value = elements[index];
    // Removing the last element needs no shift; its old slot beyond size stays stale.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  /**
   * Valid indexes are 0 to size - 1.
   */
  public void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
    }
  }

  public String makeOutOfBoundsExceptionMessage(int index) {
    return Formatter.format(35, "Index:", index, ", Size:", size);
  }
}
