/*
 * Builds a new AppDependencies on each get call by pulling a context and two TimeSupplier2 values
 * from the three stored suppliers, in that order; nothing is cached between calls.
 */
package com.wellevex.mymattel;

import android.content.Context;

public final class MqFactory implements Supplier2 {
    public final Supplier2<Context> contextProvider;
    public final Supplier2<TimeSupplier2> firstProvider;
    public final Supplier2<TimeSupplier2> secondProvider;

    public MqFactory(Supplier2<Context> supplier2, Supplier2<TimeSupplier2> supplier22, Supplier2<TimeSupplier2> supplier23) {
        this.contextProvider = supplier2;
        this.firstProvider = supplier22;
        this.secondProvider = supplier23;
    }

    @Override
    public Object get() {
        return new AppDependencies(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
