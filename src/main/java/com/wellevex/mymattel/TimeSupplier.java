/*
 * Singleton supplier whose get returns the value currently held by the ValueRegistry holder
 * instance.
 */
package com.wellevex.mymattel;

public final class TimeSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new TimeSupplier();
    
    @Override 
    public final Object get() {
        Key<Long> key = Constants2.longKey;
        return ValueRegistry.Holder.INSTANCE.get().value();
    }
}
