package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the view model store of the lazily resolved owner, forcing that owner on the first call.
 */
public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {

    public final ValueProvider3 owner;

    @Override
    public Object invoke() {
        return ViewModelStoreUtils.getViewModelStore(owner, "owner.viewModelStore");
    }

    public OwnerViewModelStoreProvider(ValueProvider3 owner) {
        super(0);
        this.owner = owner;
    }

}
