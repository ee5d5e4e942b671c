/*
 * Coroutine context that carries a throwable beside a wrapped context. Every context operation
 * delegates to the wrapped context, so lookups never see the exception; it can be read only from
 * the public field.
 */
package com.wellevex.mymattel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThrowableContext implements CoroutineContext {

    public final Throwable exception;
    public final CoroutineContext nextContext;

    public ThrowableContext(Throwable exception, CoroutineContext result) {
        this.exception = exception;
        this.nextContext = result;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return nextContext.fold(initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return nextContext.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // minusKey and plus return the wrapped context's result directly, without wrapping the
        // exception around it again.
        return nextContext.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return nextContext.plus(context);
    }
}
