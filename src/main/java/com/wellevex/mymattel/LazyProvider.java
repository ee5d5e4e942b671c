/*
 * Process-wide MetricsSource provider. The constructor wraps a MeasurementConfig in lx3 and passes
 * it to np3.OooO0O0, and OooO00o forwards every request to that delegate.
 */
package com.wellevex.mymattel;

public final class LazyProvider implements ex3<MetricsSource> {
    public static final LazyProvider INSTANCE = new LazyProvider();
    public final ex3<MetricsSource> delegate;

    public LazyProvider() {
        lx3 instanceFactory = new lx3<>(new MeasurementConfig());
        this.delegate = np3.OooO0O0(instanceFactory);
    }

    @Override
    public final MetricsSource OooO00o() {
        return delegate.OooO00o();
    }

}
