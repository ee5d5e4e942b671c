/*
 * Exposes a shared INSTANCE whose get returns the flag source held by a DoubleCheck provider over
 * an InstanceFactory wrapping one DefaultFlagSource.
 */
package com.wellevex.mymattel;

public final class SingletonProvider implements Supplier<FlagSource> {
    // Memoized supplier wrapping a single flag source instance.
    public final Supplier<FlagSource> delegate = DoubleCheck.provider(new InstanceFactory(new DefaultFlagSource()));

    public SingletonProvider(){}

    @Override
    public final FlagSource get(){
        return delegate.get();
    }

    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
