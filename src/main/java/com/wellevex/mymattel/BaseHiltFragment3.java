/*
 * Gives an MVI fragment Hilt injection. It lazily creates a component manager, wraps the host
 * context so injected objects see this fragment's component, and injects members on attach. Both
 * onAttach overloads build the context wrapper before calling inject, and getContext, the
 * view-model factory and the layout inflater all go through that same wrapper or component.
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

public abstract class BaseHiltFragment3<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker>
   extends BaseFragment7<INTENT, ACTION, STATE>
   implements GeneratedComponentManager<Object> {

   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // This is double-checked creation with the volatile field and the lock, so concurrent first
      // calls build only one manager.
      if (componentManager == null) {
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public final void initContextWrapper() {
      // The wrapper is built once and kept for later attaches.
      if (contextWrapper == null) {
         Context context = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      }
   }

   @Override
   public Context getContext() {
      // While detached and not yet wrapped, this returns null instead of wrapping a missing
      // context.
      if (super.getContext() == null && contextWrapper == null) {
         return null;
      }
      initContextWrapper();
      return contextWrapper;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      // A later attach with a different activity fails here, because the kept wrapper still points
      // at the first activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      inject();
   }

   public void inject() {
      // The flag makes repeated attaches inject only once per instance.
      if (!injected) {
         injected = true;
         ((ResultListener2) generatedComponent()).injectLineListFragment((LineListFragment) this);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context tied to this fragment's component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
