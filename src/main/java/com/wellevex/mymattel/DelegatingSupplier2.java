package com.wellevex.mymattel;

/**
 * A {@link Supplier} of {@link FlagsProvider} that forwards to a wrapped supplier.
 */
public final class DelegatingSupplier2 implements Supplier<FlagsProvider> {
  public static final DelegatingSupplier2 instance = new DelegatingSupplier2();
  public final Supplier<FlagsProvider> provider;

  public DelegatingSupplier2() {
    // The wrapped supplier is built once, and every get goes through it.
    this.provider = ExtensionRegistry.wrap(new InstanceFactory<>(new FlagsProviderImpl()));
  }

  @Override
  public final FlagsProvider get() {
    return provider.get();
  }


}
