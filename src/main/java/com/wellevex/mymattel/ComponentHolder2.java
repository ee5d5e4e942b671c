/*
 * Lazily builds one ActivityComponentManager for this activity and returns its generated
 * component, and wraps the inherited default ViewModel factory in Hilt's activity factory; the
 * constructor registers a listener for when a context becomes available.
 */
package com.wellevex.mymattel;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentHolder2
extends BaseFormActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread skipping the lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public ComponentHolder2() {
        this.addOnContextAvailableListener(new ActivityAttachListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                // Rechecked under the lock so that two threads passing the outer check build only
                // one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
