/*
 * Adds boolean, byte, float and double variants to ah3's Unsafe-backed field access.
 */
package com.wellevex.mymattel;

import sun.misc.Unsafe;

public final class yg3 extends ah3 {
    public yg3(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean OooO0Oo(Object o, long offset) {
        // Boolean and byte access choose between two bh3 routines by the bh3.OooO0OO flag;
        // booleans are stored as byte 1 or 0.
        if (bh3.OooO0OO) {
            return bh3.OooOOo(o, offset);
        }
        return bh3.OooOOoo(o, offset);
    }

    @Override
    public final void OooO0o0(Object o, long offset, boolean value) {
        if (bh3.OooO0OO) {
            bh3.OooO0OO(o, offset, value ? (byte) 1 : (byte) 0);
        } else {
            bh3.OooO0Oo(o, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float OooO0oO(Object o, long offset) {
        // Floats and doubles are stored as their int and long bit patterns through the inherited
        // accessors; 1.0f becomes 0x3F800000.
        return Float.intBitsToFloat(OooOo0(o, offset));
    }

    @Override
    public final void OooOO0(Object o, long offset, float f) {
        OooOo(o, offset, Float.floatToIntBits(f));
    }

    @Override
    public final double OooOO0O(Object o, long offset) {
        return Double.longBitsToDouble(OooOoO(o, offset));
    }

    @Override
    public final void OooOOO(Object o, long offset, double d) {
        OooOoo0(o, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void OooO0O0(Object o, long offset, byte b) {
        if (bh3.OooO0OO) {
            bh3.OooO0OO(o, offset, b);
        } else {
            bh3.OooO0Oo(o, offset, b);
        }
    }
}
