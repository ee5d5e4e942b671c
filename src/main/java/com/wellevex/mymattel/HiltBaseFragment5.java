/*
 * Connects an MVI fragment to Hilt by lazily building a FragmentComponentManager, wrapping the
 * attached context with it and injecting the fragment once. Both onAttach overloads run
 * initContextWrapper and then injectIfNeeded, so the wrapper exists before injection. getContext
 * and onGetLayoutInflater hand out the wrapped context, and the default ViewModel factory goes
 * through Hilt's fragment factory. Injection casts this to AuthForgotPassword3Fragment.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment5<
        INTENT extends MviIntent,
        ACTION extends MviAction,
        STATE extends StateMarker>
        extends BaseFragment7<INTENT, ACTION, STATE>
        implements GeneratedComponentManager<Object> {

    /**
     * Wrapped form of the host context; it stays null until a base context exists, and once set it
     * is reused rather than rebuilt.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps racing threads from creating two managers.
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
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity than the existing wrapper belongs to fails here,
        // because the wrapper and the injected objects are tied to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when there is neither a base context nor an earlier wrapper; otherwise
        // the wrapper is built on demand and returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so repeated onAttach calls inject at most once.
        if (!injected) {
            injected = true;
            FragmentInjector hiltInternalFactoryFactoryEntryPoint = (FragmentInjector) generatedComponent();
            hiltInternalFactoryFactoryEntryPoint.injectAuthForgotPassword3Fragment((AuthForgotPassword3Fragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
