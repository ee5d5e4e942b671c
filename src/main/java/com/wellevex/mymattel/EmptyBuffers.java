/*
 * Holds a shared zero-length byte array and two small interfaces: one builds an element from an
 * index, the other reports a size.
 */
package com.wellevex.mymattel;

import java.nio.ByteBuffer;

public class EmptyBuffers {

    public interface ElementFactory<T extends Sizeable> {
        T create(int index);
    }

    public interface Sizeable {
        int size();
    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }
}
