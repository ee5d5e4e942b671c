/*
 * Forwards to a SimpleType delegate and reports itself as not cacheable.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingPolicy extends ForwardingBase {
    public DelegatingPolicy(SimpleType delegate) {
        super(delegate);
    }

    @Override
    public Call2 wrapDelegate(SimpleType delegate) {
        // Throws on a null delegate before building the new wrapper.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        // Rewrapping keeps the same policy for the replacement delegate.
        return new DelegatingPolicy(delegate);
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
