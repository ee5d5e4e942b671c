/*
 * Singleton supplier that returns the user ID from the object SingletonProvider yields, after
 * reading ConfigFlags so that class is initialized.
 */
package com.wellevex.mymattel;

public final class UserIdSupplier implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new UserIdSupplier();

    @Override
    public final Object get() {
        // Reading the field initializes its holder class
        ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
        return SingletonProvider.INSTANCE.get().getUserId();
    }
}
