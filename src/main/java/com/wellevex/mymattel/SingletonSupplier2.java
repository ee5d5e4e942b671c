/*
 * A single shared supplier whose get delegates to a fixed supplier of one TestFlags object,
 * wrapped by InstanceFactory.memoize.
 */
package com.wellevex.mymattel;

public final class SingletonSupplier2 implements Supplier<ConfigValues> {
    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();

    public final Supplier<ConfigValues> provider;

    public SingletonSupplier2() {
        TestFlags flags = new TestFlags();
        FixedSupplier supplier = new FixedSupplier<>(flags);
        provider = InstanceFactory.memoize(supplier);
    }

    @Override
    public final ConfigValues get() {
        return this.provider.get();
    }
}
