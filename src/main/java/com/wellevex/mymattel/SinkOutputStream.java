/*
 * Adapts a Buffer2 to OutputStream by passing single bytes and array ranges straight to the sink;
 * flush and close do nothing.
 */
package com.wellevex.mymattel;

import java.io.OutputStream;

public class SinkOutputStream extends OutputStream {
    public final Buffer2 sink;
    public SinkOutputStream(Buffer2 Buffer2) {
        this.sink = Buffer2;
    }

    @Override
    public String toString() {
        return sink + ".outputStream()";
    }

    @Override
    public void write(int b) {
        // The cast keeps only the low eight bits of b.
        sink.writeByte((byte)b);
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        sink.write(bArr, i, i2);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
