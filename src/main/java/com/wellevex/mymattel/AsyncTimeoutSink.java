/*
 * Wraps an okio Sink so that each write, flush and close runs inside an AsyncTimeout window. The
 * timeout is entered before delegating and exited afterwards. An IOException raised after the
 * deadline has fired is replaced by the timeout's own exception. Writes are cut into chunks of
 * roughly 64 KiB, and each chunk gets its own enter/exit window.
 */
package com.wellevex.mymattel;

import okio.AsyncTimeout;
import okio.Sink;
import okio.Timeout;
import okio.Segment;
import java.io.IOException;

public class AsyncTimeoutSink implements Sink {
    public final AsyncTimeout timeout;
    public final Sink sink;

    public AsyncTimeoutSink(AsyncTimeout timeout, Sink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        try {
            // Rejects a byteCount outside the buffer's current size before any bytes move.
            ByteUtil.checkOffsetAndCount(source.size, 0L, byteCount);
            while (true) {
                long toWrite = 0L;
                if (byteCount <= 0L) {
                    return;
                }
                // The delegate consumes bytes from source, so head points at the first unwritten
                // segment on every outer pass. Example with 8192-byte segments and byteCount
                // 100000: eight segments reach 65536, the loop stops adding, and 65536 bytes are
                // written. On the next pass five segments exceed the remaining 34464, so toWrite
                // is clamped to 34464.
                Segment segment = source.head;
                while (true) {
                    // Collect whole segments until 64 KiB or the remaining byte count is reached.
                    if (toWrite < 65536L) {
                        toWrite += (long) (segment.limit - segment.pos);
                        if (toWrite < byteCount) {
                            segment = segment.next;
                            continue;
                        }
                        toWrite = byteCount;
                    }
                    timeout.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            this.sink.write(source, toWrite);
                        } catch (IOException e) {
                            // exit() reports whether the deadline elapsed; if it did, the I/O
                            // failure is wrapped as a timeout exception.
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        // Leaves the timeout without raising a timeout exception, so the original
                        // failure propagates.
                        timeout.exit(false);
                        throw e;
                    }
                    byteCount -= toWrite;
                    // Even after a successful chunk, exit(true) throws if the deadline had passed
                    // meanwhile.
                    timeout.exit(true);
                    break;
                }
            }
        } catch (Throwable t) {
            // Lets checked exceptions escape write unchanged even though the method declares none.
            throw rethrow(t);
        }
    }

    @Override
    public void flush() {
        try {
            // Same enter/delegate/exit pattern as write, applied to a single flush.
            this.timeout.enter();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.sink.flush();
                } catch (IOException e) {
                    throw this.timeout.exit() ? this.timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                this.timeout.exit(false);
                throw th;
            }
            this.timeout.exit(true);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void close() {
        try {
            // Same pattern again for close, so a hung close is also bounded by the timeout.
            this.timeout.enter();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.sink.close();
                } catch (IOException e) {
                    throw this.timeout.exit() ? this.timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                this.timeout.exit(false);
                throw th;
            }
            this.timeout.exit(true);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Timeout timeout() {
        // Returns the same AsyncTimeout, so deadlines set by callers govern every operation above.
        return this.timeout;
    }

    @Override
    public String toString() {
        return StringBuilders2.newBuilder("AsyncTimeout.sink(").append(this.sink).append(")").toString();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
