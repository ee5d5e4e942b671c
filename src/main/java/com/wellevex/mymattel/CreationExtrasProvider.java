/*
 * Supplies the CreationExtras used when building a view model. It resolves the owner from the held
 * ValueProvider3 and returns that owner's default creation extras. It returns CreationExtras.Empty
 * when the owner is not a HasDefaultViewModelProviderFactory or gives null.
 */
package com.wellevex.mymattel;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ValueProvider3 viewModelOwner;

    public CreationExtrasProvider(Function0 extrasProducer, ValueProvider3 ownerLazy) {
        super(0);
        this.viewModelOwner = ownerLazy;
    }

    @Override
    public Object invoke() {
        CreationExtras creationExtras;
        ReferenceHolder2 owner = FragmentViewModelLazy.resolveOwner(this.viewModelOwner);
        // Owners of any other type count as absent, which leads to the empty extras below.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        if (factoryOwner == null || (creationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
