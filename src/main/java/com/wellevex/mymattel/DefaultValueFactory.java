package com.wellevex.mymattel;

public final class DefaultValueFactory extends Lambda implements Function0 {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    public DefaultValueFactory() {
        super(0);
    }

    /**
     * Every call returns the same UnitValue.INSTANCE, so callers can share INSTANCE.
     */
    @Override
    public Object create() {
        return UnitValue.INSTANCE;
    }
}
