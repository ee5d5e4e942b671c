/*
 * Adds Hilt injection to an MVI base fragment. On attach it wraps the host context in a Hilt
 * fragment context, lazily builds the fragment component manager and injects the fragment once.
 * getContext and layout inflation return wrapped contexts, so lookups go through the fragment's
 * component. inject casts this to AuthVerifySmsFragment, so any other subclass throws
 * ClassCastException when attached.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<
        INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker
        > extends BaseFragment7<INTENT, ACTION, STATE> implements GeneratedComponentManager<Object> {
    /**
     * volatile, together with componentLock, gives double-checked lazy creation, so concurrent
     * callers build at most one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects attachment to a different activity once a wrapper exists; a first attach, where
        // the wrapper is null, or the same activity passes.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public Context getContext() {
        // Returns null before attachment, when neither a base context nor a wrapper exists;
        // otherwise it creates the wrapper if it is still missing.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        // The flag makes repeated onAttach calls inject only on the first one.
        if (!injected) {
            injected = true;
            AuthVerifySmsFragmentInjector injector = (AuthVerifySmsFragmentInjector) generatedComponent();
            injector.injectAuthVerifySmsFragment((AuthVerifySmsFragment) this);
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
