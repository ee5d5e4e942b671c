/*
 * Hilt wiring for an MVI fragment: it lazily builds one FragmentComponentManager and wraps the
 * host context so getContext() and inflated views see the fragment's component. Either onAttach
 * overload builds the context wrapper first and then calls inject(), which does its work once per
 * instance.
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

public abstract class HiltMviFragment<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker>
        extends BaseFragment7<INTENT, ACTION, STATE> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked first check in generatedComponent() sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before the injection call, so repeated attaches inject only once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        // Checked again under the lock because another thread may have created the manager after
        // the first check.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise
    // checkState fails with the given message.
    Preconditions.checkState(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper componentContext;

  public final void ensureContextWrapper() {
    // Built once and then kept; super.getContext() is used so this overridden getContext() is not
    // re-entered.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext =
              FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  // Returns the Hilt context wrapper, or null while the fragment is not attached.
  @Override
  public Context getContext() {
    // Once the wrapper exists it is returned even if the superclass context is null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      Listener fragmentInjectors =
              ((Listener)
                      generatedComponent());
      // Casts this to NotificationDetailFragment, so any other subclass fails here with
      // ClassCastException.
      fragmentInjectors.injectNotificationDetailFragment((NotificationDetailFragment) this);
    }
  }
}
