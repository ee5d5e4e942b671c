/*
 * Lazily builds and caches a component for this view model through an ActivityComponentManager
 * that is created once under a lock, and returns it from generatedComponent. It also wraps the
 * inherited view model factory with FragmentFactories.create. The constructor registers a
 * StateObserver on the instance before any component is requested.
 */
package com.wellevex.mymattel;

import dagger.hilt.internal.GeneratedComponentManager;
public abstract class BaseMviViewModel<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker> extends BaseViewModel<INTENT, ACTION, STATE> implements GeneratedComponentManager {
    /**
     * Volatile so that a thread skipping the lock still sees a fully constructed manager.
     */
    public volatile ActivityComponentManager delegate;
    public final Object lock = new Object();
    public boolean initialized = false;

    public BaseMviViewModel() {
        addObserver(new StateObserver(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponent();
    }

    public final Object getComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.delegate == null) {
            synchronized (this.lock) {
                if (this.delegate == null) {
                    this.delegate = new ActivityComponentManager(this);
                }
            }
        }
        return this.delegate.getComponent();
    }

    @Override
    public androidx.lifecycle.Oooo000.OooO0O0 getViewModelFactory() {
        return FragmentFactories.create(this, super.getViewModelFactory());
    }
}
