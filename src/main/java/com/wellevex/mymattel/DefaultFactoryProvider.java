/*
 * Supplies a ViewModelProvider.Factory lazily. invoke finds the store owner through the held
 * ValueProvider3 and uses that owner's default factory if it has one. Otherwise it uses the
 * fragment's own default factory.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final ValueProvider3 owner;

    @Override
    public Object invoke() {
        StoreOwner storeOwner = FragmentViewModelLazy.getOwner(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        // The factory is assigned inside the condition. The fragment's factory is used when the
        // owner lacks the interface or returns null.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public DefaultFactoryProvider(Fragment fragment, ValueProvider3 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
