/*
 * Singleton supplier that returns the server time from the supplier held by ConfigHolder, after
 * reading ConfigFlags so that class is initialized.
 */
package com.wellevex.mymattel;

public final class ServerTimeSupplier implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new ServerTimeSupplier();

    @Override
    public final Object get() {
        // Reading the field initializes its holder class
        ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
        return ConfigHolder.INSTANCE.supplier.get().serverTime();
    }
}
