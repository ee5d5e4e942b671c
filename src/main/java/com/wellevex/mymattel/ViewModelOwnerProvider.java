/*
 * A function that calls the wrapped function on each invoke and casts its result to
 * ReferenceHolder2, so any other type throws ClassCastException.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public Object invoke() {
        return (ReferenceHolder2) this.provider.invoke();
    }
}
