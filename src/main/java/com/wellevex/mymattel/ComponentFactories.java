/*
 * Builds Firebase components that provide LabelValuePair, setting the builder's type field to 1
 * directly. createComponent wraps fixed names in a NameProvider for a ValueFactory.
 * createContextComponent declares a required Context dependency and passes the ValueProvider to a
 * ContextNamedProvider.
 */
package com.wellevex.mymattel;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import android.content.Context;

public class ComponentFactories {

  /**
   * Turns a value of type T into a string; createContextComponent takes one over Context.
   */
  @FunctionalInterface
  public interface ValueProvider<T> {
    String provide(T param);
  }

  public static Component<?> createComponent(String displayName,
                                             String fullyQualified) {
    final NameProvider namer = new NameProvider(displayName, fullyQualified);
    Component.Builder builder = Component.builder(LabelValuePair.class);
    builder.type = 1;
    builder.factory = new ValueFactory(namer);
    return builder.build();
  }

  public static Component<?> createContextComponent(String displayName,
                                                    ValueProvider<Context> namer) {
    Component.Builder builder = Component.builder(LabelValuePair.class);
    builder.type = 1;
    builder.add(Dependency.required(Context.class));
    builder.factory = new ContextNamedProvider(displayName, namer);
    return builder.build();
  }

}
