/*
 * Each get call returns the value of whatever LazyProvider.INSTANCE supplies at that moment,
 * through one shared INSTANCE.
 */
package com.wellevex.mymattel;

public final class TimestampProvider implements ValueSupplier3 {

    public static final ValueSupplier3 INSTANCE = new TimestampProvider();

    @Override
    public final Object get() {
        Key<Long> key = Constants2.TIMESTAMP_KEY;
        return LazyProvider.INSTANCE.get().getValue();
    }
}
