/*
 * Implements a coroutine context that holds no elements, shared through INSTANCE. Folding returns
 * the initial value untouched, lookups return null, removing a key returns this context, and
 * adding a context returns that context.
 */
package com.wellevex.mymattel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public <R> R fold(R obj, Function2<? super R, ? super CoroutineContext.CoroutineContextElement, ? extends R> function2) {
        Intrinsics.checkNotNullParameter(function2, "operation");
        return obj;
    }

    @Override
    public <E extends CoroutineContext.CoroutineContextElement> E get(CoroutineContext.CoroutineContextKey<E> coroutineContextKey) {
        Intrinsics.checkNotNullParameter(coroutineContextKey, "key");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.CoroutineContextKey<?> coroutineContextKey) {
        Intrinsics.checkNotNullParameter(coroutineContextKey, "key");
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // With nothing to merge, the sum is the other context itself, e.g. INSTANCE.plus(ctx)
        // returns ctx.
        return coroutineContext;
    }
}
