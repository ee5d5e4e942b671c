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
 * Creates the Hilt component lazily, wraps the fragment context and injects only once, however
 * many onAttach calls run.
 */
public abstract class BaseFragment3<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker> extends BaseFragment7<INTENT, ACTION, STATE>
        implements GeneratedComponentManager<Object> {
    // ContextWrapper for Android View contexts (e.g. get*Injector)
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so the unlocked read never sees a
        // partly built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Created once and reused on later calls, even if the underlying context changes.
     */
    public final void injectContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext2 = componentContext;
        // A retained fragment reattached to another activity would keep a wrapper for the old one,
        // so it fails here.
        Preconditions.checkState(
                componentContext2 == null || FragmentComponentManager.findActivity(componentContext2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /**
     * Returns the Fragment's view model factory with Hilt support.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only when there is neither a host context nor a wrapper. Otherwise the wrapper is
        // created on demand.
        if (super.getContext() == null && componentContext == null) {
            // If getContext() returns null and the componentContext is null, then return null
            return null;
        } else {
            injectContextWrapper();
            return componentContext;
        }
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting so that both onAttach overloads inject only once. The cast
            // requires this to be a RechargeCardFragment.
            injected = true;
            ((RechargeCardFragmentInjector) generatedComponent()).injectRechargeCardFragment((RechargeCardFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs before the wrapper is built from the now-attached context.
        super.onAttach(context);
        injectContextWrapper();
        injectFragment();
    }
}
