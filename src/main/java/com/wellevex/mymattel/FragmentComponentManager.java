package com.wellevex.mymattel;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.OooOo;

import java.util.Objects;

/**
 * Lazily creates and holds the component for a Hilt fragment.
 */
public class FragmentComponentManager implements GeneratedComponentManager<Object> {

  // Double-checked locking requires this to be volatile.
  public volatile Object component;
  public final Object lock = new Object();
  public final OooOo fragment;

  public FragmentComponentManager(OooOo fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  /**
   * Creates a new component to be held by the manager.
   */
  public final Object createComponent() {
    Objects.requireNonNull(
        fragment.o000oOoO(),
        "Hilt Fragments must be attached before creating the component.");
    Preconditions.checkState(
        fragment.o000oOoO() instanceof GeneratedComponentManager,
        "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
        fragment.o000oOoO().getClass());

    // Look up the component builder through the host's entry point
    FragmentComponentBuilder builder = ((ComponentProvider) ListUtils.getEntryPoint(fragment.o000oOoO(), ComponentProvider.class))
        .getComponentBuilder();
    OooOo target = fragment;
    AppComponent.FragmentBuilder fragmentBuilder = (AppComponent.FragmentBuilder) builder;
    Objects.requireNonNull(fragmentBuilder);
    Objects.requireNonNull(target);
    fragmentBuilder.fragment = target;
    return new AppComponent.FragmentComponentImpl(fragmentBuilder.appComponent, fragmentBuilder.retainedComponent,
        fragmentBuilder.activityComponent, fragmentBuilder.fragment);
  }

  /**
   * Exposes the builder used to create fragment components.
   */
  public interface ComponentProvider {
    FragmentComponentBuilder getComponentBuilder();
  }

  /** Unwraps context wrappers until an {@link Activity} or a non-wrapper context is reached. */
  public static final Context unwrapContext(Context baseContext) {
    Context context = baseContext;
    while (true) {
      if (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      } else {
      return context;
      }
    }
  }
}
