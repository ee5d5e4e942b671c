/*
 * Supplies the value read from LongFlagSource unchanged, as an Object, through a shared singleton
 * instance.
 */
package com.wellevex.mymattel;

public final class LongConfigProvider implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new LongConfigProvider();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Constants2.LONG_KEY;
        return LongFlagSource.INSTANCE.get().getValue();
    }
}
