/*
 * Base for read-only collections whose mutators all throw UnsupportedOperationException, with
 * iteration and array conversion built on the subclass's createIterator. Array conversion fills
 * the caller's array through copyInto. When that array is too small, it copies a range straight
 * out of a backing array if a subclass exposes one through internalArray and its start and end
 * bounds.
 */
package com.wellevex.mymattel;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    /**
     * Passed by toArray() so that a non-empty collection gets a new array of exactly size()
     * elements; an empty collection returns this shared array itself.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract boolean contains(Object obj);

    public abstract boolean isPartialView();

    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    /**
     * Null means there is no backing array to copy from; a subclass returning an array must also
     * override internalArrayStart and internalArrayEnd, which throw here.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements in iteration order starting at dest[i] and returns the index after the last
     * one written; dest needs room for every element or the write goes out of bounds.
     */
    public int copyInto(Object[] dest, int i) {
        Iterator iterator = createIterator();
        while (iterator.hasNext()) {
            dest[i] = iterator.next();
            i++;
        }
        return i;
    }

    public abstract ReadOnlyIterator<E> createIterator();

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public Iterator<E> iterator() {
        return createIterator();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final <T> T[] toArray(T[] array) {
        Objects.requireNonNull(array);
        int size = size();
        // Too small: a backing array has its range from start to end copied into a new array of
        // the caller's array class, e.g. start 2 and end 5 give three elements.
        if (array.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return (T[]) Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), array.getClass());
            }
            array = (T[]) ((Object[]) Array.newInstance(array.getClass().getComponentType(), size));
        } else if (array.length > size) {
            array[size] = null;
        }
        copyInto(array, 0);
        return array;
    }
}
