package com.wellevex.mymattel;

/**
 * No-argument function that always returns the unit value.
 */
public final class DefaultProvider extends BaseLambda implements NoArgFunction {
    /**
     * The provider is stateless, so one shared instance serves every caller.
     */
    public static final DefaultProvider INSTANCE;

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }

    static {
        INSTANCE = new DefaultProvider();
    }

    public DefaultProvider() {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
    }
}
