/*
 * Read-only list view over a lazy string source. It forwards reads and size to the wrapped
 * delegate, and builds both iterators over this view rather than the delegate.
 */
package com.wellevex.mymattel;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RandomAccess, LazyStringSource {
    public final LazyStringSource delegate;

    public ReadOnlyStringList(LazyStringSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<?> getList() {
        return this.delegate.getList();
    }

    @Override
    public Object getItem(int index) {
        return this.delegate.getItem(index);
    }

    // The view is read-only.
    @Override
    public void addByteString(ByteBlock content) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LazyStringSource asRandomAccess() {
        // Returns the view itself, so callers reach the throwing addByteString rather than the
        // delegate's.
        return this;
    }

    @Override
    public Iterator<String> iterator() {
        return new StringListIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new IndexedStringListIterator(this, index);
    }

    @Override
    public Object get(int arg0) {
        // Indexed reads require the delegate to also be an IndexedList; otherwise this cast throws
        // ClassCastException.
        return ((IndexedList) this.delegate).get(arg0);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
