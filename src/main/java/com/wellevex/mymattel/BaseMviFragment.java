package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt injection base for {@link AuthSignUpStep3Fragment}.
 */
public abstract class BaseMviFragment<
        INTENT extends MviIntent, ACTION extends Action, STATE extends State
        > extends MviFragment<INTENT, ACTION, STATE>
        implements ej0 {

    public ContextWrapper componentContext;

    public volatile vd0 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public Context OoooO0() {
        if (super.OoooO0() == null && componentContext == null) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public final Object OooO0oo() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new vd0(this);
                }
            }
        }
        return componentManager.OooO0oo();
    }

    public final void initializeContext() {
        if (componentContext == null) {
            Context context = super.OoooO0();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the callback as handled without calling the superclass.
        OooOO0o = true;
        ContextWrapper wrapper = componentContext;
        sr2.OooOo0o(
                wrapper == null || vd0.OooO0O0(wrapper) == activity,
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
            injected = true;
            ((AppFragmentComponent) this.OooO0oo()).injectAuthSignUpStep3Fragment((AuthSignUpStep3Fragment) this);
        }
    }

    @Override
    public LayoutInflater oo000o(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.oo000o(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactories.OooO0O0(this, super.getDefaultViewModelProviderFactory());
    }
}
