package com.wellevex.mymattel;

public final class ValueSupplier implements ValueSupplier3 {
  /**
   * Shared instance; get() reads the holder's provider on each call.
   */
  public static final ValueSupplier3 INSTANCE = new ValueSupplier();

  @Override
  public final Object get() {
    Key<Long> key = Constants2.LONG_KEY;
    return LcProviderHolder.INSTANCE.provider.get().get();
  }
}
