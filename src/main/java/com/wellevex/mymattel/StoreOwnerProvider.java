/*
 * Wraps another zero-argument function and casts its result to StoreOwner on each invoke, so a
 * result of any other type throws ClassCastException.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public Object invoke() {
        return (StoreOwner) provider.invoke();
    }

    public StoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
