package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for RechargeOtherLineFragment. injectOnce casts this to that class, so no other
 * subclass can inject.
 */
public abstract class HiltStateFragment<INTENT extends MviIntent, ACTION extends Action, STATE extends StateMarker> extends MviFragment<INTENT, ACTION, STATE> implements ej0 {
    public ContextWrapper partialContextWrapper;
    public final Object partialLock = new Object();
    public volatile vd0 partialManager;
    public boolean partialReady = false;

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object OooO0oo() {
        if (this.partialManager == null) {
            synchronized (this.partialLock) {
                if (this.partialManager == null) {
                    this.partialManager = new vd0(this);
                }
            }
        }
        return this.partialManager.OooO0oo();
    }

    /**
     * Wraps the base context once; later calls keep the first wrapper.
     */
    public final void initContextWrapper() {
        if (this.partialContextWrapper == null) {
            this.partialContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.OoooO0(), this);
        }
    }

    @Override
    public void o0OoOo0(Activity activity) {
        this.OooOO0o = true;
        ContextWrapper contextWrapper = this.partialContextWrapper;
        boolean sameActivity = true;
        // The first attach always passes. A later attach to a different activity fails the
        // sr2.OooOo0o check with this message.
        if (contextWrapper != null && vd0.OooO0O0(contextWrapper) != activity) {
            sameActivity = false;
        }
        sr2.OooOo0o(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater oo000o(Bundle bundle) {
        LayoutInflater inflater = super.oo000o(bundle);
        // Rewraps the inflater so inflated views see the fragment context wrapper.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public androidx.lifecycle.Oooo000.OooO0O0 Oooo00o() {
        return du.OooO0O0(this, super.Oooo00o());
    }

    @Override
    public Context OoooO0() {
        // Null before any attach. After that it is always the wrapper, created here if needed.
        if (super.OoooO0() == null && this.partialContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.partialContextWrapper;
    }

    /**
     * Both attach hooks call this; partialReady limits injection to the first call.
     */
    public void injectOnce() {
        if (!this.partialReady) {
            this.partialReady = true;
            ((RechargeOtherLineComponent) OooO0oo()).inject((RechargeOtherLineFragment) this);
        }
    }

    @Override
    public void ooOO(Context context) {
        super.ooOO(context);
        initContextWrapper();
        injectOnce();
    }
}
