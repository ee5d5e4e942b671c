/*
 * Forwards both collection and current-value reads straight to the wrapped flow; the job argument
 * is not stored.
 */
package com.wellevex.mymattel;

public final class DelegatingFlow<T> implements eo2<T>, r90 {

    public final eo2<T> delegate;

    public DelegatingFlow(eo2<? extends T> flow, b31 job) {
        // Unchecked cast from a producer-typed flow.
        this.delegate = (eo2<T>) flow;
    }

    @Override
    public Object OooO00o(s90 collector, ho continuation) {
        return this.delegate.OooO00o(collector, continuation);
    }

    @Override
    public T getValue() {
        return this.delegate.getValue();
    }
}
