/*
 * Sink base class that hands flush, timeout and close straight to a wrapped sink; write is left to
 * subclasses.
 */
package com.wellevex.mymattel;

import okio.Sink;
import okio.Timeout;
/** A {@link Sink} which forwards calls to another. */
public abstract class ForwardingSink2 implements Sink {
    public final Sink delegate;

    public ForwardingSink2(Sink delegate) {
        // Rejects a null delegate at construction instead of at the first forwarded call.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    @Override public void flush() {
        delegate.flush();
    }

    @Override public Timeout timeout() {
        return delegate.timeout();
    }

    @Override public void close() {
        delegate.close();
    }

    @Override public String toString() {
        // Example: a subclass named Counting around sink S prints as "Counting(S)".
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
