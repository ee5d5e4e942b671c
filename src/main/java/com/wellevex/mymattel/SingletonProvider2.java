/*
 * Supplies an Availability from a DefaultAvailability, wrapped in an InstanceFactory and passed
 * through SupplierUtils.memoize. INSTANCE is the shared provider.
 */
package com.wellevex.mymattel;

public final class SingletonProvider2 implements Supplier {

    public final Supplier<Availability> provider;

    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();

    public SingletonProvider2() {
        DefaultAvailability availability = new DefaultAvailability();
        InstanceFactory factory = new InstanceFactory<>(availability);
        this.provider = SupplierUtils.memoize(factory);
    }

    @Override
    public final Object get() {
        // The raw Object return fits the untyped Supplier interface; callers get whatever the
        // memoized supplier yields.
        return (Availability) this.provider.get();
    }

}
