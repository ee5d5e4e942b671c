/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models. It resolves the owner from
 * the held ValueProvider3 and uses that owner's default factory when it has one. Otherwise it uses
 * the fragment's own default factory.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final ValueProvider3 viewModelOwner;

    public ViewModelFactoryProvider(Fragment fragment, ValueProvider3 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelOwner = ownerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ReferenceHolder2 owner = FragmentViewModelLazy.resolveOwner(this.viewModelOwner);
        // Owners that do not implement HasDefaultViewModelProviderFactory are treated as absent.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        // The fragment's factory is also used when the owner returns a null factory.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Fails at once, rather than returning null, if even the fragment's factory is null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
