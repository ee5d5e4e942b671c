package com.wellevex.mymattel;

/** Use this class to tie together a lazily evaluated {@link FeatureFlags} */
public final class Nb4Provider implements Supplier<FeatureFlags> {

  public static final Nb4Provider INSTANCE = new Nb4Provider();

  /**
   * Forces the flags to be created and initialised. It always returns true.
   */
  public static boolean ensureInitialized() {
    INSTANCE.get().initialize();
    return true;
  }

  /**
   * Memoized, so repeated get calls can share one instance built from MeasurementGaFlag.
   */
  public final Supplier<FeatureFlags> delegate =
      SupplierUtil.memoize(new InstanceFactory<>(new MeasurementGaFlag()));

  public Nb4Provider() {}

  @Override
  public final FeatureFlags get() {
    return delegate.get();
  }
}
