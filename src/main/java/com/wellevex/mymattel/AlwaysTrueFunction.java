/*
 * A shared one-argument function whose invoke ignores its argument and returns Boolean.TRUE,
 * reachable through the static instance.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFunction extends Lambda implements Converter3 {
    public static final AlwaysTrueFunction instance;

    public AlwaysTrueFunction() {
        super(1);
    }

    static {
        instance = new AlwaysTrueFunction();
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
