/*
 * Singleton supplier whose get returns the value from LazyProvider's shared instance.
 */
package com.wellevex.mymattel;

public final class ValueSupplier5 implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new ValueSupplier5();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return LazyProvider.INSTANCE.get().getValue();
    }
}
