/*
 * Singleton ValueSupplier3 whose get returns readValue() of the object held by
 * SingletonSupplier.INSTANCE.
 */
package com.wellevex.mymattel;

public final class CurrentTimeSupplier2 implements ValueSupplier3 {

    public static final ValueSupplier3 INSTANCE = new CurrentTimeSupplier2();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.longFlag;
        return SingletonSupplier.INSTANCE.get().readValue();
    }
}
