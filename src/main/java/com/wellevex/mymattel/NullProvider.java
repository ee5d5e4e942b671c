/*
 * Shared zero-argument function whose call does nothing but return Unit, for places that need a
 * no-op Function0.
 */
package com.wellevex.mymattel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda<Unit> implements Function0<Unit> {
    public static final NullProvider INSTANCE = new NullProvider();

    public NullProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    /**
     * Takes no arguments and always returns Unit.
     */
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
