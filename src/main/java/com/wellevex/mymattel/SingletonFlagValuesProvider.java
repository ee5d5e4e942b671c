/*
 * A Supplier whose get delegates to SupplierUtils.memoize over an InstanceSupplier holding one
 * MeasurementFlags built in the constructor; INSTANCE offers one shared object.
 */
package com.wellevex.mymattel;

public final class SingletonFlagValuesProvider implements Supplier {
    public final Supplier<FlagValues> provider;
    public static final SingletonFlagValuesProvider INSTANCE = new SingletonFlagValuesProvider();

    @Override
    public final Object get() {
        return this.provider.get();
    }

    public SingletonFlagValuesProvider() {
        MeasurementFlags flags = new MeasurementFlags();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(flags);
        this.provider = SupplierUtils.memoize(instanceSupplier);
    }
}
