/*
 * Wraps another okio Timeout and sends each of the seven overridden calls straight to it. Settings
 * made through the wrapper change the delegate. The return values are the delegate's own, so
 * chained setter calls go on against the delegate.
 */
package com.wellevex.mymattel;

import okio.Timeout;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
    /**
     * Public and mutable: assigning a new Timeout sends all later forwarded calls to it.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        // A null delegate is rejected at construction, so forwarded calls never run against a
        // missing delegate unless the field is later reassigned.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    @Override // com.wellevex.mymattel.Timeout
    public Timeout setDeadlineNanoTime(long timeout) {
        return this.delegate.setDeadlineNanoTime(timeout);
    }

    @Override // com.wellevex.mymattel.Timeout
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override // com.wellevex.mymattel.Timeout
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override // com.wellevex.mymattel.Timeout
    public void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override // com.wellevex.mymattel.Timeout
    public Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override // com.wellevex.mymattel.Timeout
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override // com.wellevex.mymattel.Timeout
    public Timeout setTimeout(long timeout, TimeUnit unit) {
        return this.delegate.setTimeout(timeout, unit);
    }
}
