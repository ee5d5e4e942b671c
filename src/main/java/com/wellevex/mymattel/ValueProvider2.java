package com.wellevex.mymattel;

import kotlinx.coroutines.flow.SharedFlow;
/**
 * A SharedFlow whose latest value can also be read synchronously.
 */
public interface ValueProvider2<T> extends SharedFlow<T> {
    /**
     * Returns the current value.
     */
    public abstract T getValue();
}
