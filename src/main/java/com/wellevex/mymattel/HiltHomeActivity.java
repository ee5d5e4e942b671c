/*
 * Fields reach HomeActivity through a listener set up at construction; the component manager
 * behind them is built on first use, and the same component backs view-model creation.
 */
package com.wellevex.mymattel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.wellevex.mymattel.presentation.activity.HomeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of HomeActivity: builds the activity component lazily, injects HomeActivity once its
 * context is available and gives its view models the component's factory.
 */
public abstract class HiltHomeActivity<INTENT extends MviIntent, STATE extends StateMarker>
extends BaseMviActivity<INTENT, STATE> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltHomeActivity() {
        // Registered in the constructor so it is already in place when the activity receives its
        // context.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second null check under the lock means racing callers still
        // create only one manager.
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
        // The flag is set before injecting, so a repeat call from the listener does nothing.
        if (!this.injected) {
            this.injected = true;
            ((HomeActivityInjector) generatedComponent()).injectHomeActivity((HomeActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-provided view models come from the component and
        // others fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
