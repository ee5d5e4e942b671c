/*
 * Singleton BaseRange built with a null argument, shared through INSTANCE.
 */
package com.wellevex.mymattel;

public final class NullFallback extends BaseRange {
    public static final NullFallback INSTANCE = new NullFallback();

    public NullFallback(){
        super(null);
    }
}
