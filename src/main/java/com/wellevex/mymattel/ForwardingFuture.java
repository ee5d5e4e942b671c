/*
 * Implements AsyncFuture by passing each call to the future returned by delegate(), so a subclass
 * supplies only that method and may override single calls. Each call invokes delegate() anew, so
 * whichever instance it returns at that moment receives the call.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;

public abstract class ForwardingFuture implements AsyncFuture {
    @Override
    public void addCompletionHook(ErrorInfo2 errorInfo2) {
        this.delegate().addCompletionHook(errorInfo2);
    }

    @Override
    public Runnable asRunnable(AuthEventDispatcher.AuthEventListener authEventListener) {
        return this.delegate().asRunnable(authEventListener);
    }

    public abstract AsyncFuture delegate();

    @Override
    public TypeIdentity getStatus() {
        return this.delegate().getStatus();
    }

    @Override
    public void addListener(ListenerKey.Callback callback, Executor executor) {
        this.delegate().addListener(callback, executor);
    }

    @Override
    public void removeListener(ErrorInfo2 errorInfo2) {
        this.delegate().removeListener(errorInfo2);
    }

    @Override
    public String toString() {
        // The text comes from a helper for this object with the delegate added under the key
        // "delegate", so it shows the wrapped future.
        ObjectToString.Helper helper = ObjectToString.of(this);
        helper.addHolder("delegate", this.delegate());
        return helper.toString();
    }
}
