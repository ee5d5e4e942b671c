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

/**
 * Base MVI fragment that wraps its context for Hilt and injects itself once it is attached.
 */
public abstract class HiltMviFragment6<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker>
        extends BaseFragment7<INTENT, ACTION, STATE>
        implements GeneratedComponentManager<Object>  {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Context wrapper returned by {@link #getContext()} once the fragment has a context.
     */
    public ContextWrapper componentContext;
    /**
     * Whether injection has already run.
     */
    public boolean injected = false;

    //region - HILT injection
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a finished manager visible to other
        // threads, and the lock ensures only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Prevent hilt from being injected twice.
    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so the other attach hook, or any later attach, sees it and
            // skips injection.
            injected = true;
            ((HistoricFragmentInjector) generatedComponent()).injectHistoricFragment((HistoricFragment) this);
        }
    }
    //endregion

    //region - Context wrapping
    /**
     * Initialize the wrapper with super.getContext() result
     */
    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Returns null while the fragment has no context, otherwise the internal wrapper.
     */
    @Override
    public Context getContext() {
        // Before attach, return null rather than a wrapper around a null base context.
        if (super.getContext() == null
                && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }
    //endregion

    //region - Fragment hooks
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is bound to the first host, so re-attaching to a different activity fails
        // here.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    /**
     * Returns an inflater whose context is a fragment context wrapper
     * around this fragment, so injected views can reach the component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh inflater around this fragment.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
    //endregion

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models get Hilt's bindings.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
