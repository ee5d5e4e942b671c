/*
 * Returns, boxed as an Object, the now() value of the clock that ClockProvider.INSTANCE currently
 * supplies.
 */
package com.wellevex.mymattel;

public final class LongValueSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new LongValueSupplier();

    @Override
    public final Object get() {
        FlagKey<Long> flagKey = TimeKeys.key;
        return ClockProvider.INSTANCE.get().now();
    }
}
