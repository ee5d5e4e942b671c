/*
 * A function that, on each call, asks EnumHelper.getViewModelStore for a view model store from the
 * owner held in the ValueProvider3, passing the text "owner.viewModelStore".
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final ValueProvider3 viewModelOwner;

    public OwnerViewModelStoreProvider(ValueProvider3 ownerLazy) {
        super(0);
        this.viewModelOwner = ownerLazy;
    }

    @Override
    public Object invoke() {
        return EnumHelper.getViewModelStore(this.viewModelOwner, "owner.viewModelStore");
    }
}
