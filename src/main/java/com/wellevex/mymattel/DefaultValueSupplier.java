/*
 * Stateless Function0, so the single shared INSTANCE can serve every caller.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that returns {@link UnitValue#INSTANCE}.
 */
public final class DefaultValueSupplier extends Lambda implements Function0 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
