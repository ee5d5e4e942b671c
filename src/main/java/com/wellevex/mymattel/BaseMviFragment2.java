/*
 * Gives a fragment dependency injection through a lazily built FragmentComponentManager and a
 * context wrapper bound to that component. Either onAttach overload first makes the wrapper and
 * then injects, and getContext, the layout inflater and the ViewModel factory all go through the
 * same component. inject casts this to VerifySmsFragment, so it works only when the instance is
 * one.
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

public abstract class BaseMviFragment2<INTENT extends MviIntent, ACTION extends MviAction, STATE extends StateMarker> extends BaseFragment7<INTENT, ACTION, STATE> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   /**
    * Volatile, so a thread that reads a non-null manager outside the lock sees a fully built
    * object.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public BaseMviFragment2() {
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
          Object lock = this.componentLock;
          synchronized (lock) {
           // Checked again inside the lock so that two threads that both saw null do not each
           // build a manager.
           if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
           }
          }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initContextWrapper() {
      // The wrapper is made only once, and every later call reuses the same instance.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      }

   }

    @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
      // the new one, or checkState throws.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

    @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's context so that views inflated by this fragment get the
      // component-aware context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

    @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public Context getContext() {
      Context context;
      // Returns null only while the fragment is detached and no wrapper exists yet. Otherwise it
      // always returns the wrapper.
      if (super.getContext() == null && this.contextWrapper == null) {
         context = null;
      } else {
         this.initContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   public void inject() {
      // The flag makes injection run once, even though both onAttach overloads and repeated
      // attaches call this method.
      if (!this.injected) {
         this.injected = true;
         ((VerifySmsFragmentInjector) generatedComponent()).injectVerifySmsFragment((VerifySmsFragment) this);
      }

   }

    @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }
}
