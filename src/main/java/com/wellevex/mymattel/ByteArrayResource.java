/*
 * Wraps a byte array as a Glide Resource: get returns the array, its size is the array length, and
 * recycle releases nothing.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.engine.Resource;
import java.util.Objects;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;
    public ByteArrayResource(byte[] bytes) {
        // Rejecting null here means get and getSize never see a null array.
        Objects.requireNonNull(bytes, "Argument must not be null");
        this.data = bytes;
    }
    @Override
    public Object get() {
        return this.data;
    }
    @Override
    public int getSize() {
        return this.data.length;
    }
    @Override
    public void recycle() {
        // nothing to release for a plain byte array
    }
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
