package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueProvider extends Lambda implements Function0 {

    /**
     * Static instance of this class.
     */
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    /**
     * Initialize the provider with arity zero.
     */
    public AlwaysTrueProvider() {
        // Arity 0 matches invoke taking no arguments.
        super(0);
    }

    /**
     * Invoke the function which always returns true.
     * @return Always true.
     */
    @Override
    public Object invoke() {
        // Autoboxed to Boolean.TRUE on every call.
        return true;
    }

}
