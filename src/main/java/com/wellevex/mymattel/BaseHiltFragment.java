/*
 * Gives fragments Hilt injection: the component manager is created lazily under a lock, and each
 * attach path wraps the host context and then injects the fragment once. The wrapped context is
 * what getContext returns and what layout inflation uses, so views and view models created here
 * resolve through the fragment's component. The injection call casts this to
 * AuthForgotPasswordStep1Fragment, so only that subclass can use it.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<INTENT extends MviIntent,
        ACTION extends MviAction,
        STATE extends StateMarker> extends BaseFragment7<INTENT, ACTION, STATE> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so when both onAttach overloads run, the fragment
            // is injected only once, even if injection throws.
            injected = true;
            ((FragmentEntryPoint) generatedComponent()).injectAuthForgotPasswordStep1Fragment((AuthForgotPasswordStep1Fragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects re-attaching to a different activity, since the wrapper built for the first
        // activity would otherwise keep being returned.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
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

    // Lazily wraps the base context so that Hilt can resolve fragment bindings.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Returns null only while the fragment has no base context and no wrapper has been built;
        // once built, the wrapper keeps being returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
