/*
 * Sends every get call to a delegate that ExtensionRegistry.memoize builds once per instance over
 * a factory wrapping one MeasurementIntegrationFlags.
 */
package com.wellevex.mymattel;

public final class SingletonSupplier implements Supplier<FlagHolder> {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Supplier<FlagHolder> delegate = ExtensionRegistry.memoize(new InstanceFactory<>(new MeasurementIntegrationFlags()));

    @Override
    public final FlagHolder get() {
        return this.delegate.get();
    }
}
