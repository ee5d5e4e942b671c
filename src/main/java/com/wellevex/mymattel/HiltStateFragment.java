/*
 * Injects RechargeOtherLineFragment through its Hilt fragment component once the fragment
 * attaches, and passes its context, layout inflater and view model factory through that component.
 * partialLock guards the lazy creation of the component manager. The host context is wrapped a
 * single time, and partialReady stops a second injection when both onAttach overloads run.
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

public abstract class HiltStateFragment<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker> extends BaseFragment7<INTENT, ACTION, STATE> implements GeneratedComponentManager<Object> {
    public ContextWrapper partialContextWrapper;
    public final Object partialLock = new Object();
    public volatile FragmentComponentManager partialManager;
    public boolean partialReady = false;

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.partialManager == null) {
            synchronized (this.partialLock) {
                if (this.partialManager == null) {
                    this.partialManager = new FragmentComponentManager(this);
                }
            }
        }
        // Because the field is volatile, a thread that skips the synchronized block still sees a
        // fully built manager.
        return this.partialManager.generatedComponent();
    }

    /**
     * The wrapper is built from the first host context and kept, which is what onAttach(Activity)
     * checks a new activity against.
     */
    public final void initContextWrapper() {
        if (this.partialContextWrapper == null) {
            this.partialContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.partialContextWrapper;
        boolean sameActivity = true;
        // The first attach always passes. A later attach to a different activity fails the
        // Preconditions.checkState check with this message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater from the superclass, so views inflated through it reach
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models go through Hilt's factory, with the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Gives null only before attach; after a wrapper is built, that wrapper is returned even
        // when the host context is gone.
        if (super.getContext() == null && this.partialContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.partialContextWrapper;
    }

    public void injectOnce() {
        if (!this.partialReady) {
            // The flag is raised before injecting, so a repeated onAttach does nothing; this must
            // be a RechargeOtherLineFragment and the component a RechargeOtherLineComponent, or
            // the casts throw.
            this.partialReady = true;
            ((RechargeOtherLineComponent) generatedComponent()).injectRechargeOtherLineFragment((RechargeOtherLineFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }
}
