/*
 * Supplies a configuration value from IntFlagSource, cast to int and returned boxed as an Object.
 */
package com.wellevex.mymattel;

public final class IntConfigProvider implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new IntConfigProvider();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Constants2.LONG_KEY;
        return (int) IntFlagSource.INSTANCE.get().getValue();
    }
}
