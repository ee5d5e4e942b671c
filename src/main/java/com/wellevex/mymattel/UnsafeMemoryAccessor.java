/*
 * Byte, boolean and floating-point accessors over an Unsafe-backed base. Byte and boolean calls
 * pick the aligned or unaligned MemoryAccess routine by the MemoryAccess.isAligned flag. Float and
 * double calls go through the int and long accessors as raw bits.
 */
package com.wellevex.mymattel;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccess {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // com.wellevex.mymattel.UnsafeAccess
    public final byte getByte(Object target, long offset) {
        // The flag is read on each call, so the choice follows whatever value it holds at that
        // moment.
        if (MemoryAccess.isAligned) {
            return MemoryAccess.getByteAligned(target, offset);
        }
        return MemoryAccess.getByteUnaligned(target, offset);
    }

    @Override // com.wellevex.mymattel.UnsafeAccess
    public final void putByteVolatile(Object target, long offset, byte value) {
        if (MemoryAccess.isAligned) {
            MemoryAccess.putByteAligned(target, offset, value);
        } else {
            MemoryAccess.putByteUnaligned(target, offset, value);
        }
    }

    @Override // com.wellevex.mymattel.UnsafeAccess
    public final boolean getBooleanVolatile(Object target, long offset) {
        // Any nonzero byte reads as true.
        return MemoryAccess.isAligned ? MemoryAccess.getByteAligned(target, offset) != 0 : MemoryAccess.getByteUnaligned(target, offset) != 0;
    }

    @Override // com.wellevex.mymattel.UnsafeAccess
    public final void putBooleanVolatile(Object target, long offset, boolean value) {
        if (MemoryAccess.isAligned) {
            // A boolean is stored as byte 1 or byte 0.
            MemoryAccess.putByteAligned(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryAccess.putByteUnaligned(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override // com.wellevex.mymattel.UnsafeAccess
    public final float getFloat(Object target, long offset) {
        // Reinterprets the stored int's bits as a float rather than converting the number; for
        // example, bits 0x3F800000 read as 1.0f.
        return Float.intBitsToFloat(getIntVolatile(target, offset));
    }

    @Override // com.wellevex.mymattel.UnsafeAccess
    public final void putFloatVolatile(Object target, long offset, float value) {
        putIntVolatile(target, offset, Float.floatToIntBits(value));
    }

    @Override // com.wellevex.mymattel.UnsafeAccess
    public final double getDoubleVolatile(Object target, long offset) {
        return Double.longBitsToDouble(getLongVolatile(target, offset));
    }

    @Override // com.wellevex.mymattel.UnsafeAccess
    public final void putDoubleVolatile(Object target, long offset, double value) {
        // Stored as the long bits from doubleToLongBits, which maps every NaN to one canonical
        // pattern.
        putLongVolatile(target, offset, Double.doubleToLongBits(value));
    }
}
