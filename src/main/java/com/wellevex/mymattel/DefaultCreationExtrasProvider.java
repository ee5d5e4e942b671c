/*
 * Supplies CreationExtras for a view model lazily. invoke finds the store owner through the held
 * ValueProvider3. If that owner implements HasDefaultViewModelProviderFactory, it returns the
 * owner's default creation extras; otherwise it returns the empty extras.
 */
package com.wellevex.mymattel;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    public final ValueProvider3 owner;

    @Override
    public Object invoke() {
        StoreOwner storeOwner = FragmentViewModelLazy.getOwner(owner);
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Falls back to EmptyCreationExtras when the owner has no defaults or returns null, so
        // invoke never returns null.
        return extras == null ? CreationExtras.EmptyCreationExtras.INSTANCE : extras;
    }

    public DefaultCreationExtrasProvider(Function0 function0, ValueProvider3 valueProviders3) {
        super(0);
        this.owner = valueProviders3;
    }
}
