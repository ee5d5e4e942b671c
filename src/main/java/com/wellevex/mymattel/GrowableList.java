/*
 * Array-backed random-access list whose live elements are the prefix elements[0, elementCount) of
 * a backing array that grows when full. Every mutator calls ensureMutable first and bumps modCount
 * after changing the contents; the shared EMPTY instance is built with mutable cleared. get, set
 * and remove validate the index with checkIndex, which reports both index and size, and
 * copyWithCapacity produces a separate list over a new array of a chosen length.
 */
package com.wellevex.mymattel;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableList<E> extends AbstractMutableList2<E> implements RandomAccess {
   public static final GrowableList<Object> EMPTY;
   public E[] elements;
   public int elementCount;

   static {
      EMPTY = new GrowableList(new Object[0], 0);
      // the shared empty instance is read-only
      ((AbstractMutableList2<?>)EMPTY).mutable = false;
   }

   /**
    * Takes the array as given without copying; elementCount must not exceed elements.length, and
    * slots past it count as free space.
    */
   public GrowableList(E[] elements, int elementCount) {
      this.elements = (E[])elements;
      this.elementCount = elementCount;
   }

   public final void checkIndex(int index) {
      if (index < 0 || index >= this.elementCount) {
         throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
      }
   }

   public final String outOfBoundsMessage(int index) {
      StringBuilder builder = new StringBuilder();
      builder.append("Index:");
      builder.append(index);
      builder.append(", Size:");
      builder.append(this.elementCount);
      return builder.toString();
   }

   @Override
   public void add(int index, E element) {
      ensureMutable();
      // The index may equal elementCount, which appends; with three elements, indexes 0 through 3
      // are accepted.
      if (index <= this.elementCount && index >= 0) {
         int count = this.elementCount;
         Object[] array = this.elements;
         // Room is left, so the tail [index, count) shifts right by one in place.
         if (count < array.length) {
            System.arraycopy(array, index, array, index + 1, count - index);
         } else {
            // full: copy into a larger array, leaving a gap at index
            array = new Object[ArrayUtil.scaleAndAdd(count, 3, 2, 1)];
            // Both copies skip slot index, which is filled just below.
            System.arraycopy(this.elements, 0, array, 0, index);
            System.arraycopy(this.elements, index, array, index + 1, this.elementCount - index);
            this.elements = (E[])array;
         }

         this.elements[index] = (E)element;
         this.elementCount++;
         this.modCount++;
      } else {
         throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
      }
   }

   @Override
   public boolean add(E element) {
      ensureMutable();
      int count = this.elementCount;
      Object[] array = this.elements;
      // Grows to count*3/2+1, so a zero-length array becomes length 1 and a full array of 4
      // becomes 7.
      if (count == array.length) {
         this.elements = (E[])Arrays.copyOf(array, count * 3 / 2 + 1);
      }

      this.elements[this.elementCount++] = (E)element;
      this.modCount++;
      return true;
   }

   @Override
   public ProtoUtil.ListCopy copyWithCapacity(int capacity) {
      // A capacity below elementCount would cut off elements, hence the exception; the copy gets
      // its own array but holds the same element references.
      if (capacity >= this.elementCount) {
         Object[] copy = Arrays.copyOf(this.elements, capacity);
         return new GrowableList(copy, this.elementCount);
      } else {
         throw new IllegalArgumentException();
      }
   }

   @Override
   public E get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public E remove(int index) {
      ensureMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object removed = array[index];
      int count = this.elementCount;
      // Removing the last element needs no shift, only the size decrement.
      if (index < count - 1) {
         System.arraycopy(array, index + 1, array, index, count - index - 1);
      }

      this.elementCount--;
      this.modCount++;
      return (E)removed;
   }

   @Override
   public E set(int index, E element) {
      ensureMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object previous = array[index];
      // Replaces in place, so the size stays the same.
      array[index] = element;
      this.modCount++;
      return (E)previous;
   }

   @Override
   public int size() {
      return this.elementCount;
   }
}
