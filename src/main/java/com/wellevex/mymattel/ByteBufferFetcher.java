/*
 * Glide data rewinder over one ByteBuffer: the Factory wraps each buffer it receives, and each
 * rewindAndGet resets the position to zero and returns the same buffer object.
 */
package com.wellevex.mymattel;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher
        implements com.bumptech.glide.load.data.DataRewinder {

    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer p1) {
        this.buffer = p1;
    }

    /**
     * Do nothing.
     */
    @Override
    public void cleanup() {
    }

    @Override
    public Object rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class Factory implements
            com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public com.bumptech.glide.load.data.DataRewinder<ByteBuffer>
        build(ByteBuffer p1) {
            return new ByteBufferFetcher(p1);
        }
    }



}
