/*
 * A stateless Kotlin function with no arguments whose invoke always returns UnitValue.INSTANCE,
 * and the shared INSTANCE avoids building new ones.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueFactory extends Lambda implements Function0 {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    public DefaultValueFactory() {
        super(0);
    }

    public Object create() {
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke() {
        return create();
    }
}
