/*
 * Implements the byte, boolean, float and double accessors of UnsafeAccess on top of other
 * primitives. Byte and boolean access go to MemoryAccess, which chooses the raw or safe routine by
 * its useMemoryAccess flag on each call. Floats and doubles reuse the int and long accessors
 * through bit conversion.
 */
package com.wellevex.mymattel;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccess {

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(Object target, long offset) {
        return MemoryAccess.useMemoryAccess ? MemoryAccess.getByteRaw(target, offset) : MemoryAccess.getByteSafe(target, offset);
    }

    @Override
    public final void putByteVolatile(Object target, long offset, byte value) {
        if (MemoryAccess.useMemoryAccess) {
            MemoryAccess.putByteRaw(target, offset, value);
        } else {
            MemoryAccess.putByteSafe(target, offset, value);
        }
    }

    @Override
    public final boolean getBooleanVolatile(Object target, long offset) {
        // A boolean occupies one byte: any nonzero byte reads as true.
        return MemoryAccess.useMemoryAccess
                ? MemoryAccess.getByteRaw(target, offset) != 0
                : MemoryAccess.getByteSafe(target, offset) != 0;
    }

    @Override
    public final void putBooleanVolatile(Object target, long offset, boolean value) {
        if (MemoryAccess.useMemoryAccess) {
            // Writes store exactly 1 or 0.
            MemoryAccess.putByteRaw(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryAccess.putByteSafe(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // Reads the 32 stored bits back as a float.
        return Float.intBitsToFloat(getIntVolatile(target, offset));
    }

    @Override
    public final void putFloatVolatile(Object target, long offset, float value) {
        // floatToIntBits maps every NaN to one canonical pattern, so NaN payloads are not
        // preserved.
        putIntVolatile(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDoubleVolatile(Object target, long offset) {
        // Same scheme as for floats, using the 64 bits of a long.
        return Double.longBitsToDouble(getLongVolatile(target, offset));
    }

    @Override
    public final void putDoubleVolatile(Object target, long offset, double value) {
        putLongVolatile(target, offset, Double.doubleToLongBits(value));
    }
}
