/*
 * Wraps one Checkable2Impl in a memoized Supplier when the object is constructed, and get hands
 * out that object.
 */
package com.wellevex.mymattel;

public final class DeferredSupplier implements Supplier {

    public final Supplier<Checkable2> supplier;

    public DeferredSupplier() {
        supplier = DoubleCheck.memoize(new InstanceFactory<>(new Checkable2Impl()));
    }

    @Override
    public final Object get() {
        return supplier.get();
    }

    /**
     * Shared instance; each new construction would wrap a separate Checkable2Impl.
     */
    public static final DeferredSupplier INSTANCE = new DeferredSupplier();
}
