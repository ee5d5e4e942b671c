/*
 * UnsafeAccess subclass whose byte and boolean accessors delegate to MemoryAccessor helpers chosen
 * by IS_BIG_ENDIAN, while float and double accessors reuse the inherited int and long accessors at
 * the same offset.
 */
package com.wellevex.mymattel;

import sun.misc.Unsafe;

/**
 * Byte and boolean access picks the variant matching the platform byte order; floating-point
 * access goes through the integer bit representation.
 */
public final class UnsafeMemoryAccessor5 extends UnsafeAccess {

  public UnsafeMemoryAccessor5(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (MemoryAccessor.IS_BIG_ENDIAN) {
      MemoryAccessor.putByteBigEndian(target, offset, value);
    } else {
      MemoryAccessor.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (MemoryAccessor.IS_BIG_ENDIAN) {
      // A boolean is stored as a single byte, 1 for true and 0 for false.
      MemoryAccessor.putByteBigEndian(target, offset, value ? (byte) 1 : 0);
    } else {
      MemoryAccessor.putByteLittleEndian(target, offset, value ? (byte) 1 : 0);
    }
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    if (MemoryAccessor.IS_BIG_ENDIAN) {
      return MemoryAccessor.getBooleanBigEndian(target, offset);
    } else {
      return MemoryAccessor.getBooleanLittleEndian(target, offset);
    }
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    // Float.floatToIntBits turns every NaN into one canonical pattern, so a stored NaN may read
    // back with other bits; 1.0f is written as the int 0x3F800000.
    putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final double getDouble(Object target, long offset) {
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    // Double.doubleToLongBits likewise collapses NaNs; 1.0 is written as the long
    // 0x3FF0000000000000.
    putLong(target, offset, Double.doubleToLongBits(value));
  }
}
