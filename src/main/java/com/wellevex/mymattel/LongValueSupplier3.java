package com.wellevex.mymattel;

/**
 * Supplies the current value read through {@link XcSupplier}.
 */
public final class LongValueSupplier3 implements ValueSupplier3 {

    public static final ValueSupplier3 INSTANCE = new LongValueSupplier3();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Key.longFlag;
        // Reads through the current delegate on every call; nothing is cached.
        return XcSupplier.INSTANCE.delegate.get().readValue();
    }
}
