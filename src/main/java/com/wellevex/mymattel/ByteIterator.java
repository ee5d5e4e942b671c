/*
 * Adapts a primitive byte source to the raw Iterator interface by boxing each byte, and forbids
 * removal.
 */
package com.wellevex.mymattel;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override // java.util.Iterator
    public final Object next() {
        // Boxes the value from nextByte, so subclasses implement only hasNext and nextByte.
        return Byte.valueOf(nextByte());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
