/*
 * Hilt injection base for MVI fragments; inject casts the generated component to
 * HiltComponentManager and this to BookingLinesFragment, so only that subclass may extend it.
 * generatedComponent creates its FragmentComponentManager once with double-checked locking. The
 * attach callbacks, getContext and onGetLayoutInflater all route the host context through a Hilt
 * context wrapper, and inject runs only after that wrapper is set up. The default ViewModel
 * factory is wrapped so Hilt view models can be created.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Base class for Hilt fragments. */
public abstract class BaseHiltFragment2<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker> extends BaseFragment7<INTENT, ACTION, STATE> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Read outside the lock, so volatile makes a manager published under componentLock visible to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Catches reattachment to a different activity, which would leave the cached wrapper bound
        // to the old one; with no wrapper yet the check passes.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Hilt Injection. */
    public void inject() {
        // The flag is set before injecting and never reset, so later attaches skip injection, and
        // an injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((HiltComponentManager) generatedComponent()).injectBookingLinesFragment((BookingLinesFragment) this);
        }
    }
}
