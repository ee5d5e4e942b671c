/*
 * Shared Supplier2 whose get fetches the provider from FlagProvider.supplier on every call and
 * returns its getLongValue result.
 */
package com.wellevex.mymattel;

public final class LongValueSupplier6 implements Supplier2 {
    public static final Supplier2 INSTANCE = new LongValueSupplier6();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return FlagProvider.supplier.get().getLongValue();
    }
}
