/*
 * Builds constant state flows, replacing a null value with NullValue.INSTANCE so the flow never
 * holds a raw null, and exposes the NONE and PENDING sentinels.
 */
package com.wellevex.mymattel;

public final class StateFactory {
    public static final StateSentinel NONE = new StateSentinel("NONE", 4);
    public static final StateSentinel PENDING = new StateSentinel("PENDING", 4);

    public static final <T> MutableState<T> of(T value) {
        return new ConstantFlow<>(value != null ? value : NullValue.INSTANCE);
    }
}
