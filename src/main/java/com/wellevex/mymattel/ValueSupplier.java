/*
 * Each get fetches a fresh value through LcProviderHolder's shared provider. The ProvidedValue
 * given at construction is returned only by OooOOO0, and it is null for INSTANCE.
 */
package com.wellevex.mymattel;

public final class ValueSupplier extends y91 implements ValueSupplier3, oh0 {
  public static final ValueSupplier3 INSTANCE = new ValueSupplier();

  public final ProvidedValue value;

  public ValueSupplier() {
    this(null);
  }

  public ValueSupplier(ProvidedValue value) {
    super(0);
    this.value = value;
  }

  @Override
  public final Object get() {
    Key<Long> key = Constants2.LONG_KEY;
    return LcProviderHolder.INSTANCE.provider.get().get();
  }

  @Override
  public Object OooOOO0() {
    return this.value;
  }
}
