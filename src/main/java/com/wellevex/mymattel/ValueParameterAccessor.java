package com.wellevex.mymattel;

/* Resolves the value parameter at index i of the given descriptor. */
public final class ValueParameterAccessor extends y91 implements oh0 {
    public final xc descriptor;
    public final int i;

    public ValueParameterAccessor(xc descriptor, int i) {
        super(0);
        this.descriptor = descriptor;
        this.i = i;
    }

    @Override
    public Object OooOOO0() {
        // The lookup runs on each call, so an out-of-range i or a non-ey1 element fails here, not
        // at construction.
        ey1 valueParameterDescriptor = (ey1) this.descriptor.OooO0oO().get(this.i);
        return valueParameterDescriptor;
    }
}
