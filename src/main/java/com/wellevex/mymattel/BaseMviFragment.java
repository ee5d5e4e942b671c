/*
 * Provides Hilt injection for a fragment. The host context is wrapped once in a component context,
 * the fragment component is created lazily, and injection runs once on attach. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt's fragment helpers.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt injection base for {@link AuthSignUpStep3Fragment}.
 */
public abstract class BaseMviFragment<
        INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker
        > extends BaseFragment7<INTENT, ACTION, STATE>
        implements GeneratedComponentManager<Object> {

    /**
     * Built from the host context by initializeContext and kept afterwards, so getContext still
     * returns it once super.getContext() is null.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check, made under the lock, stops a racing thread from creating
                // a second manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment re-attached to a different activity fails here, because the existing wrapper
        // still resolves to the first activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Do the injection if it wasn't already done in onAttach(Activity).
        inject();
    }

    /**
     * Injects the fragment.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a failed injection is not retried on a later
            // attach. The cast requires this instance to be an AuthSignUpStep3Fragment.
            injected = true;
            ((AppFragmentComponent) generatedComponent()).injectAuthSignUpStep3Fragment((AuthSignUpStep3Fragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated through it get a context tied to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is handed the default factory alongside it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
