/*
 * Shared supplier whose get returns the value of a delegate built once in the constructor by
 * wrapping an InstanceFactory around a new LogEventFlag with ExtensionRegistry.wrapSupplier.
 */
package com.wellevex.mymattel;

public final class ConditionSupplier implements Supplier {

  public static final ConditionSupplier INSTANCE = new ConditionSupplier();
  public final Supplier<Condition> delegate;

  public ConditionSupplier() {
    LogEventFlag flag = new LogEventFlag();
    InstanceFactory factory = new InstanceFactory<>(flag);
    delegate = ExtensionRegistry.wrapSupplier(factory);
  }

  @Override
  public Object get() {
    return delegate.get();
  }
}
