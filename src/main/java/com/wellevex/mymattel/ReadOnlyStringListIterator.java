/*
 * A read-only ListIterator over the list inside a ReadOnlyStringList. Moving forward and back and
 * the index queries go to that list's own iterator. add, remove and set always throw
 * UnsupportedOperationException, so the list cannot be changed through this iterator.
 */
package com.wellevex.mymattel;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator<String> {
    public final ListIterator<String> delegate;

    public ReadOnlyStringListIterator(ReadOnlyStringList list, int index) {
        // Starts at the given index. For a list of size n, index n starts at the end, where
        // hasNext is false.
        this.delegate = list.delegate.listIterator(index);
    }


    @Override
    public final void add(String element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final String next() {
        return (String)this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final String previous() {
        return (String)this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String element) {
        throw new UnsupportedOperationException();
    }

}
