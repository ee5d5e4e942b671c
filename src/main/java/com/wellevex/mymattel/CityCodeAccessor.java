/*
 * Singleton mutable property reference that reads and writes City's int code reflectively.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.City;

public final class CityCodeAccessor extends MutablePropertyReference1Impl {
    public static final CityCodeAccessor INSTANCE = new CityCodeAccessor();

    public CityCodeAccessor() {
        super(City.class, "code", "getCode()I", 0);
    }

    /**
     * Accepts any Number and stores its intValue, so a Long or Double is narrowed to int.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((City) obj).setCode(((Number) obj2).intValue());
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((City) obj).getCode());
    }
}
