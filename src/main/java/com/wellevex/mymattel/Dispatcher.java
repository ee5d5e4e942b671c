/*
 * Coroutine context element that subscribes state holders and wraps a holder into a holder of a
 * narrower type; the nested key singleton identifies it within a context.
 */
package com.wellevex.mymattel;

public interface Dispatcher extends CoroutineContext.CoroutineContextElement {
    /**
     * Filled by beginInitialValue when the interface is initialized, so it is always 0.
     */
    public static final int initialValue = beginInitialValue();

    final class DispatcherKey implements CoroutineContext.CoroutineContextKey<Dispatcher> {
        public static final DispatcherKey INSTANCE = new DispatcherKey();
    }

    void subscribe(StateHolder<?> holder);

    <T> StateHolder<T> wrap(StateHolder<? super T> holder);

    static int beginInitialValue() {
        return 0;
    }
}
