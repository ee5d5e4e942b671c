/*
 * Shared supplier whose get forwards every call to a delegate built by SupplierCache.memoize over
 * an InstanceFactory holding one DefaultStatusChecker.
 */
package com.wellevex.mymattel;

public final class SingletonSupplier4 implements Supplier<StatusChecker2> {
    public static final SingletonSupplier4 INSTANCE = new SingletonSupplier4();
    public final Supplier<StatusChecker2> delegate = SupplierCache.memoize(new InstanceFactory<>(new DefaultStatusChecker()));

    @Override
    public final StatusChecker2 get() {
        return this.delegate.get();
    }
}
