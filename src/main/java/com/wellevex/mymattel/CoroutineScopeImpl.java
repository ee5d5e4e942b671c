/*
 * Wraps a given coroutine context as a kotlinx CoroutineScope, returning it unchanged from
 * getCoroutineContext and showing it in toString.
 */
package com.wellevex.mymattel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
public final class CoroutineScopeImpl implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeImpl(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public String toString() {
        // Starts from the fixed prefix, then appends the context's own string form and a closing
        // parenthesis.
        return EnumConverters.newBuilder("CoroutineScope(coroutineContext=")
                .append(coroutineContext)
                .append(')')
                .toString();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
