/*
 * Lazily builds one AppComponentImpl and returns that same instance on every call to
 * generatedComponent; lock and the volatile field make concurrent first callers share one object.
 */
package com.wellevex.mymattel;

import dagger.hilt.internal.GeneratedComponentManager;
public final class SingletonProvider3 implements GeneratedComponentManager<Object> {
  public final ComponentCreator componentBuilder;

  public final Object lock = new Object();
  public volatile Object instance;

  public SingletonProvider3(ComponentCreator componentBuilder) {
    this.componentBuilder = componentBuilder;
  }

  @Override
  public Object generatedComponent() {
    // Double-checked locking: the component is created only once.
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          ComponentCreator builder = componentBuilder;
          // componentBuilder must be a BaseApplication.ComponentSupplierImpl, or the cast throws
          // ClassCastException; its this$0 supplies the Context.
          ContextHolder contextHolder =
              new ContextHolder(((BaseApplication.ComponentSupplierImpl) builder).this$0);
          instance = new AppComponentImpl(contextHolder, null);
        }
      }
    }
    return instance;
  }
}
