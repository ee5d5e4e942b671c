package com.wellevex.mymattel;

public abstract class ComponentHolder2
extends BaseFormActivity implements ej0 {
    /**
     * Volatile so the unlocked first check never sees a partly built manager.
     */
    public volatile oo0oOO0 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public ComponentHolder2() {
        this.Oooo0(new ActivityAttachListener(this));
    }

    @Override
    public final Object getGeneratedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                // Recheck; another thread may have set it while this one waited.
                if (this.componentManager == null) {
                    this.componentManager = new oo0oOO0(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public androidx.lifecycle.Oooo000.OooO0O0 Oooo00o() {
        return FragmentFactories.create(this, super.Oooo00o());
    }
}
