/*
 * Base fragment, generic over intent, action and state types, that ties a Hilt component to the
 * fragment. The component manager is created lazily under a lock, and the fragment's context is
 * wrapped once through FragmentComponentManager. Both onAttach overloads wrap the context before
 * injecting. Layout inflaters and the default ViewModel factory are routed through Hilt helpers,
 * so views and view models see the wrapped context.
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

public  abstract class HiltBaseFragment6<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker>
        extends BaseFragment7<INTENT, ACTION, STATE> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked read skip the lock
        // once a manager exists, and the second check inside the lock stops two threads from
        // creating separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is built once, so a fragment re-attached to a different activity would keep
        // the old wrapper; a differing activity fails this check.
        Preconditions.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the parent inflater's context so views inflated by this fragment get a context
        // tied to the fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attachment both values are null and null is returned. Once a wrapper exists it
        // keeps being returned, even if the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds a wrapper, and later calls keep it, which the activity check
        // in onAttach relies on.
        if( contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injection runs, so both onAttach overloads inject at most
            // once and a failed injection is not retried. The concrete fragment must be a
            // MenuFragment, or the cast throws ClassCastException.
            injected = true;
            ((FragmentComponentManager2) generatedComponent()).injectMenuFragment((MenuFragment) this);
        }
    }

}
