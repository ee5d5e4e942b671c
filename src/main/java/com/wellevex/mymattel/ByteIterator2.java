/*
 * Adapts a subclass's nextByte to Iterator.next by boxing each byte; remove always throws
 * UnsupportedOperationException.
 */
package com.wellevex.mymattel;

import java.util.Iterator;

public abstract class ByteIterator2 implements Iterator {
    public abstract byte nextByte();

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
