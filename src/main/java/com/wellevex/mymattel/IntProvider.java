/*
 * Supplies the long from SingletonSupplier2 narrowed to int; a value outside int range keeps only
 * its low 32 bits.
 */
package com.wellevex.mymattel;

public final class IntProvider implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new IntProvider();

    @Override
    public final Object get() {
        Key<Long> key = Constants2.LONG_KEY;
        return (int) SingletonSupplier2.INSTANCE.get().longValue();
    }
}
