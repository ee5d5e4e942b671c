package com.wellevex.mymattel;

public final class ValueSupplier extends y91 implements oh0 {
    public final ProvidedValue value;

    public ValueSupplier(ProvidedValue value) {
        super(0);
        this.value = value;
    }

    /**
     * Returns the same value passed to the constructor, with no copy.
     */
    @Override
    public Object OooOOO0() {
        return this.value;
    }
}
