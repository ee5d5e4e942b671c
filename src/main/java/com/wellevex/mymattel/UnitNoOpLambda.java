/*
 * Zero-argument Kotlin function with no side effects that always returns UnitValue.INSTANCE.
 * INSTANCE provides one shared copy.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitNoOpLambda extends Lambda implements Function0 {
    public static final UnitNoOpLambda INSTANCE = new UnitNoOpLambda();

    public UnitNoOpLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
