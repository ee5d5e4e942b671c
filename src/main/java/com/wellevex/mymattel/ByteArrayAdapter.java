/*
 * Allocates new byte arrays of a requested length and reports an array's length; getLength casts
 * its argument, so any other value throws.
 */
package com.wellevex.mymattel;

public final class ByteArrayAdapter implements ItemProvider<byte[]> {
    @Override
    public int getLength(Object value) {
        return ((byte[])value).length;
    }

    @Override
    public Object get(int length) {
        return new byte[length];
    }

    @Override
    public String getLabel() {
        return "ByteArrayPool";
    }

    @Override
    public int size() {
        return 1;
    }
}
