/*
 * Singleton Supplier2 whose get returns the value of the object provided by
 * SingletonSupplier2.INSTANCE.
 */
package com.wellevex.mymattel;

public final class LongValueSupplier5 implements Supplier2 {

    public static final Supplier2 INSTANCE = new LongValueSupplier5();

    @Override
    public final Object get() {
        FlagKey<Long> timeKey = TimeKeys.timeKey;
        return SingletonSupplier2.INSTANCE.provide().getValue();
    }
}
