/*
 * Read-only Iterator over a StringCollection's items: hasNext and next pass through to the items'
 * iterator, and remove always throws UnsupportedOperationException.
 */
package com.wellevex.mymattel;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator<String> delegate;

    public StringIterator(StringCollection stringSet) {
        this.delegate = stringSet.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
