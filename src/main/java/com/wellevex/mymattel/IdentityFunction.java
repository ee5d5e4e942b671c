/*
 * A one-argument function that returns its argument unchanged, shared through INSTANCE.
 */
package com.wellevex.mymattel;

public final class IdentityFunction extends BaseLambda<Object> implements SingleArgFunction<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument comes back as null, and the same reference is returned, not a copy.
        return value;
    }
}
