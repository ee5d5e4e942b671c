/*
 * Iterator that yields one fixed value, which may be null, exactly once.
 */
package com.wellevex.mymattel;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ReadOnlyIterator<Object> {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object obj) {
        this.value = obj;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public Object next() {
        // The first call flips consumed and returns the value. Any later call throws
        // NoSuchElementException, matching hasNext.
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        throw new NoSuchElementException();
    }
}
