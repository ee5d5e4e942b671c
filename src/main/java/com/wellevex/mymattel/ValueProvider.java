/*
 * A singleton supplier whose get returns the flag value read from LazyProvider's current instance.
 */
package com.wellevex.mymattel;

public final class ValueProvider implements ValueSupplier3 {

    public static final ValueSupplier3 INSTANCE = new ValueProvider();

    @Override
    public final Object get() {
        FlagKey<Long> time = Constants2.timeKey;
        return LazyProvider.INSTANCE.get().readFlag();
    }
}
