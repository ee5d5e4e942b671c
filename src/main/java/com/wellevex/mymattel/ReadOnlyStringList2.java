/*
 * Read-only view over another ReadOnlyStringList. Reads such as size, get, iteration and raw-item
 * access pass through to the delegate. Attempts to change the list through this view throw
 * UnsupportedOperationException. The delegate is held by reference, so changes made to it
 * elsewhere show through the view.
 */
package com.wellevex.mymattel;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyStringList2 extends AbstractList<String> implements ReadOnlyStringList, RandomAccess {
    public final ReadOnlyStringList delegate;

    public ReadOnlyStringList2(ReadOnlyStringList readOnlyStringList) {
        this.delegate = readOnlyStringList;
    }

    @Override
    public ReadOnlyStringList asReadOnly() {
        return this;
    }

    @Override
    public void addAllItems(ByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<String> iterator() {
        // Each call takes a fresh iterator from the delegate. Remove is blocked so the delegate
        // cannot be changed through it.
        return new Iterator<String>() {
            public Iterator<String> iterator = ReadOnlyStringList2.this.delegate.iterator();

            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            public String next() {
                return this.iterator.next();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(int i) {
        // The start index is handed to the delegate, which decides what range is valid; add, set
        // and remove all throw.
        return new ListIterator<String>() {
            public ListIterator<String> listIterator = ReadOnlyStringList2.this.delegate.listIterator(i);

            @Override
            public void add(String str) {
                throw new UnsupportedOperationException();
            }

            public boolean hasNext() {
                return this.listIterator.hasNext();
            }

            public boolean hasPrevious() {
                return this.listIterator.hasPrevious();
            }

            public String next() {
                return this.listIterator.next();
            }

            public int nextIndex() {
                return this.listIterator.nextIndex();
            }

            public String previous() {
                return this.listIterator.previous();
            }

            public int previousIndex() {
                return this.listIterator.previousIndex();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    public String get(int i) {
        // The cast throws ClassCastException if the delegate holds a non-String value at index i.
        return (String) this.delegate.get(i);
    }

    @Override
    public List<?> getItems() {
        // Both the item list and the raw items come straight from the delegate, without
        // conversion.
        return this.delegate.getItems();
    }

    @Override
    public Object getRawItem(int i) {
        return this.delegate.getRawItem(i);
    }
}
