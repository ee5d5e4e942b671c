/*
 * A Set view over the keys of an IndexedHashMap, with every operation passed to that map. Size,
 * membership and iteration read the map's key index. Removal, clear, removeAll and retainAll
 * change the map itself and also drop the values. add and addAll throw
 * UnsupportedOperationException. Removing calls checkIsMutable on the map first.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ObjectIndexSet<E> extends AbstractSetView<E> {
    public final IndexedHashMap<E, ?> delegate;

    public ObjectIndexSet(IndexedHashMap<E, ?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int computeSize() {
        // Reads the map's entry count directly, so the size always matches the map's current
        // contents.
        return this.delegate.entryCount;
    }

    public boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    public void clear() {
        // Clears the whole backing map, values included.
        this.delegate.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // findKeyIndex returns a negative index for an absent key. The cast is unchecked, so an
        // object of another type is simply looked up as is.
        return this.delegate.findKeyIndex((E) obj) >= 0;
    }

    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        IndexedHashMap<E, ?> map = this.delegate;
        Objects.requireNonNull(map);
        return new IndexedHashMap.KeyIterator<>(map);
    }

    @Override
    public boolean remove(Object obj) {
        IndexedHashMap<E, ?> map = this.delegate;
        // Runs before the lookup, so a read-only map rejects the call even when the element is
        // absent.
        map.checkIsMutable();
        int index = map.findKeyIndex((E) obj);
        // Any negative index becomes -1, so the method returns true only when a key was actually
        // removed.
        if (index < 0) {
            index = -1;
        } else {
            map.removeKeyAt(index);
        }
        return index >= 0;
    }

    public boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The check runs up front, so even an empty argument throws on a read-only map before the
        // inherited loop starts.
        this.delegate.checkIsMutable();
        return super.removeAll(elements);
    }

    public boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.delegate.checkIsMutable();
        return super.retainAll(elements);
    }
}
