/*
 * Connects MainActivity to Hilt. The constructor registers a listener that calls inject, inject
 * fetches the activity component through a manager built on first use, and view models get a
 * factory that wraps the default one. The fields componentManager, lock and injected are the state
 * these steps share.
 */
package com.wellevex.mymattel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.wellevex.mymattel.presentation.activity.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of MainActivity: builds the activity component lazily, injects MainActivity once its
 * context is available and gives its view models the component's factory.
 */
public abstract class BaseNavActivity
extends BaseFormActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked read in generatedComponent see a manager that another thread has
     * fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseNavActivity() {
        // Registered in the constructor so that injection runs as soon as the activity's context
        // is available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        // The flag is set before injecting, so any later call returns at once. The casts require
        // this to be a MainActivity and the component to implement MainActivityInjector.
        if (!this.injected) {
            this.injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
