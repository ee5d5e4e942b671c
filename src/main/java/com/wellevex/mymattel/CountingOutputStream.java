/*
 * Counts the bytes written and stores none of them, so count holds the total length of all writes.
 */
package com.wellevex.mymattel;

import java.io.OutputStream;

/**
 * An {@link OutputStream} that counts the number of bytes written.
 */
public final class CountingOutputStream extends OutputStream {
    public long count = 0L;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte b[]) {
        count += b.length;
    }

    @Override
    public void write(byte b[], int off, int len) {
        // The last test catches int overflow. For example, off 1 and len Integer.MAX_VALUE wrap to
        // a negative sum, which passes the "> b.length" test but still throws here.
        if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }
}
