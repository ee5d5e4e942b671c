/*
 * Wraps a sun.misc.Unsafe instance so callers can read and write fields and array slots by raw
 * offset. Subclasses supply float, double, byte and boolean access. Int, long and object access
 * and the offset lookups forward straight to Unsafe, several of them under two names. isAvailable
 * and hasFullAccess use reflection to check that the needed Unsafe methods exist.
 */
package com.wellevex.mymattel;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * The abstract base class for {@code sun.misc.Unsafe} access.
 */
public abstract class UnsafeAccess {
  public final Unsafe unsafe;

  public UnsafeAccess(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /**
   * The base class gives these primitive accessors no body, so each subclass decides how they map
   * onto Unsafe.
   */
  public abstract float getFloat(Object target, long offset);

  public abstract byte getByte(Object target, long offset);

  public abstract void putByte(Object target, long offset, byte value);

  public abstract void writeByte(Object target, long offset, byte value);

  public abstract boolean getBoolean(Object target, long offset);

  public abstract boolean readBoolean(Object target, long offset);

  public abstract void putBoolean(Object target, long offset, boolean value);

  public abstract float readFloat(Object target, long offset);

  public abstract void writeBoolean(Object target, long offset, boolean value);

  public abstract void putFloat(Object target, long offset, float value);

  public abstract double getDouble(Object target, long offset);

  public abstract void writeFloat(Object target, long offset, float value);

  public abstract void putDouble(Object target, long offset, double value);

  public abstract double readDouble(Object target, long offset);

  public abstract void writeDouble(Object target, long offset, double value);

  /**
   * Returns true only when unsafe is non-null, objectFieldOffset and getLong are both found, and
   * UnsafeUtils.lookupField returns non-null.
   */
  public boolean isAvailable() {
    if (unsafe != null) {
      try {
        Class<?> cls = unsafe.getClass();
        cls.getMethod("objectFieldOffset", Field.class);
        cls.getMethod("getLong", Object.class, long.class);

        if (UnsafeUtils.lookupField() == null) {
          return false;
        }
      } catch (Throwable e) {
        UnsafeUtils.logFailure(e);
        return false;
      }
      return true;
    }

    return false;
  }

  /**
   * Checks for the nine Unsafe methods that the concrete accessors below call, and does not
   * consult lookupField. If any method is missing, the failure is logged and the result is false.
   */
  public boolean hasFullAccess() {
    if (unsafe != null) {
      try {
        Class<?> cls = unsafe.getClass();
        cls.getMethod("objectFieldOffset", Field.class);
        cls.getMethod("arrayBaseOffset", Class.class);
        cls.getMethod("arrayIndexScale", Class.class);
        cls.getMethod("getInt", Object.class, long.class);
        cls.getMethod("putInt", Object.class, long.class, int.class);
        cls.getMethod("getLong", Object.class, long.class);
        cls.getMethod("putLong", Object.class, long.class, long.class);
        cls.getMethod("getObject", Object.class, long.class);
        cls.getMethod("putObject", Object.class, long.class, Object.class);
      } catch (Throwable e) {
        UnsafeUtils.logFailure(e);
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Offsets from here are used with the get and put methods below, and each offset is valid only
   * for objects of the class that declares the field.
   */
  public long objectFieldOffset(Field field) {
    return unsafe.objectFieldOffset(field);
  }

  /**
   * An array element's offset is the base offset plus index times arrayIndexScale; for example, a
   * base of 16 and a scale of 4 put int element 3 at 16 + 3 × 4 = 28.
   */
  public int arrayBaseOffset(Class<?> clazz) {
    return unsafe.arrayBaseOffset(clazz);
  }

  public int arrayIndexScale(Class<?> clazz) {
    return unsafe.arrayIndexScale(clazz);
  }

  /**
   * No bounds or type checks are made, so a wrong target or offset reads or overwrites arbitrary
   * memory.
   */
  public void putInt(Object target, long offset, int value) {
    unsafe.putInt(target, offset, value);
  }

  public int getInt(Object target, long offset) {
    return unsafe.getInt(target, offset);
  }

  /**
   * Same call as objectFieldOffset, and arrayBaseOffsetOf and arrayIndexScaleOf likewise repeat
   * their counterparts.
   */
  public long fieldOffset(Field field) {
    return unsafe.objectFieldOffset(field);
  }

  public int arrayBaseOffsetOf(Class<?> clazz) {
    return unsafe.arrayBaseOffset(clazz);
  }

  public long getLong(Object target, long offset) {
    return unsafe.getLong(target, offset);
  }

  public int arrayIndexScaleOf(Class<?> clazz) {
    return unsafe.arrayIndexScale(clazz);
  }

  public int readInt(Object target, long offset) {
    return unsafe.getInt(target, offset);
  }

  public Object getObject(Object target, long offset) {
    return unsafe.getObject(target, offset);
  }

  public void putLong(Object target, long offset, long value) {
    unsafe.putLong(target, offset, value);
  }

  /**
   * Same effect as putInt. readInt, readLong, writeLong, writeObject and readObject likewise
   * repeat their get and put twins.
   */
  public void writeInt(Object target, long offset, int value) {
    unsafe.putInt(target, offset, value);
  }

  public long readLong(Object target, long offset) {
    return unsafe.getLong(target, offset);
  }

  public void putObject(Object target, long offset, Object value) {
    unsafe.putObject(target, offset, value);
  }

  public void writeObject(Object target, long offset, Object value) {
    unsafe.putObject(target, offset, value);
  }

  public void writeLong(Object target, long offset, long value) {
    unsafe.putLong(target, offset, value);
  }

  public Object readObject(Object target, long offset) {
    return unsafe.getObject(target, offset);
  }
}
