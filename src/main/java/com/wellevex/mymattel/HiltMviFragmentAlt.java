/*
 * Base fragment that lazily builds its Hilt component, wraps the host context and injects itself
 * as a TransfertHistoricFragment the first time it attaches. Each onAttach overload builds the
 * wrapper first and then calls inject, whose flag stops a second injection. getContext returns the
 * wrapper rather than the raw context, and the inflater and view model factory are routed through
 * Hilt helpers bound to this fragment. The component manager is created at most once under
 * componentLock.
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

public abstract class HiltMviFragmentAlt<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker>
        extends BaseFragment7<INTENT, ACTION, STATE>
        implements GeneratedComponentManager<Object> {
    /**
     * Stays null until generatedComponent first runs.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so repeated attach callbacks cannot inject twice.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Volatile field plus lock: concurrent callers still create exactly one FragmentComponentManager.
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
     * Keeps the first wrapper once built, which the activity check in onAttach relies on.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }
    @Override
    public Context getContext() {
        // Returns null only before any attachment; after that, the stored wrapper is returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet; fails if the stored wrapper belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();

    }

    /**
     * The casts assume the concrete class is TransfertHistoricFragment and the component
     * implements TransfertHistoricFragmentInjector, or they throw ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((TransfertHistoricFragmentInjector) generatedComponent()).injectTransfertHistoricFragment((TransfertHistoricFragment) this);
        }
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped with this fragment before a new inflater is built from
        // it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory becomes the delegate inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
