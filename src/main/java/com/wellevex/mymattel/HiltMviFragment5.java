/*
 * Base fragment that builds its Hilt component lazily, wraps the host context through
 * FragmentComponentManager, and injects itself as a ForfaitFragment on first attach. Both onAttach
 * overloads build the context wrapper before calling inject, so the wrapper exists before any
 * injected code runs. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand
 * out wrapped or Hilt-aware objects, so views and view models see the fragment's component. The
 * injected flag limits injection to one run per instance, even when both attach callbacks fire.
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

public abstract class HiltMviFragment5<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker>
        extends BaseFragment7<INTENT, ACTION, STATE>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call; it is read outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a second attach callback does not inject again.
     */
    public boolean injected = false;
    /**
     * Built once from super.getContext and kept for every later getContext call.
     */
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field ensures only one FragmentComponentManager is
        // created, even when several threads call this at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Only the first call builds the wrapper; later calls keep it even if the base context has
     * changed.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper on first attach always passes; a reattach to a different activity fails
        // because the saved wrapper still resolves to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context with this fragment, so views inflated here use the
        // fragment's Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory in as the delegate of the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attachment both are null and null is returned; once a wrapper exists, it is
        // returned even if the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Requires this to be a ForfaitFragment and the component to implement
     * ForfaitFragmentInjector; otherwise the casts throw ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ForfaitFragmentInjector) generatedComponent()).injectForfaitFragment((ForfaitFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, but without the check for a changed host.
        initContextWrapper();
        inject();

    }
}
