/*
 * Reads and writes float, byte, boolean and double values inside objects at raw offsets by calling
 * the sun.misc.Unsafe instance kept by the UnsafeAccess base. Two capability checks first defer to
 * the base and then probe the Unsafe class by reflection. hasFullAccess looks for the
 * object-plus-offset accessors this class uses, and isAvailable looks for the address-based get,
 * put and copy methods. A probe failure goes to MemoryAccess.reportError and yields false, so
 * callers can test support before relying on these accessors.
 */
package com.wellevex.mymattel;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends UnsafeAccess {
    @Override
    public final float getFloat(Object obj, long offset) {
        return this.unsafe.getFloat(obj, offset);
    }

    @Override
    public final byte getByte(Object obj, long offset) {
        return this.unsafe.getByte(obj, offset);
    }

    @Override
    public final void putByteVolatile(Object obj, long offset, byte value) {
        this.unsafe.putByte(obj, offset, value);
    }

    @Override
    public final boolean getBooleanVolatile(Object obj, long offset) {
        return this.unsafe.getBoolean(obj, offset);
    }

    @Override
    public final void putBooleanVolatile(Object obj, long offset, boolean value) {
        this.unsafe.putBoolean(obj, offset, value);
    }

    @Override
    public final void putFloatVolatile(Object obj, long offset, float value) {
        this.unsafe.putFloat(obj, offset, value);
    }

    @Override
    public final double getDoubleVolatile(Object obj, long offset) {
        return this.unsafe.getDouble(obj, offset);
    }

    @Override
    public final void putDoubleVolatile(Object obj, long offset, double value) {
        this.unsafe.putDouble(obj, offset, value);
    }

    /**
     * The Unsafe instance goes to the base constructor, and every accessor here reads it back as
     * this.unsafe.
     */
    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean hasFullAccess() {
        // The base check runs first, and the reflective probes run only if it passes.
        if (!super.hasFullAccess()) {
            return false;
        }
        try {
            Class<?> clazz = this.unsafe.getClass();
            // Each getMethod throws if the Unsafe class lacks that exact signature, so the probe
            // ends at the first missing method.
            clazz.getMethod("getByte", new Class[]{Object.class, Long.TYPE});
            clazz.getMethod("putByte", new Class[]{Object.class, Long.TYPE, Byte.TYPE});
            clazz.getMethod("getBoolean", new Class[]{Object.class, Long.TYPE});
            clazz.getMethod("putBoolean", new Class[]{Object.class, Long.TYPE, Boolean.TYPE});
            clazz.getMethod("getFloat", new Class[]{Object.class, Long.TYPE});
            clazz.getMethod("putFloat", new Class[]{Object.class, Long.TYPE, Float.TYPE});
            clazz.getMethod("getDouble", new Class[]{Object.class, Long.TYPE});
            clazz.getMethod("putDouble", new Class[]{Object.class, Long.TYPE, Double.TYPE});
            return true;
        } catch (Throwable e) {
            MemoryAccess.reportError(e);
            return false;
        }
    }

    @Override
    public final boolean isAvailable() {
        if (!super.isAvailable()) {
            return false;
        }
        try {
            Class clazz = this.unsafe.getClass();
            // These signatures take a raw address as a long with no object, unlike the
            // object-plus-offset forms probed in hasFullAccess.
            clazz.getMethod("getByte", new Class[]{Long.TYPE});
            clazz.getMethod("putByte", new Class[]{Long.TYPE, Byte.TYPE});
            clazz.getMethod("getInt", new Class[]{Long.TYPE});
            clazz.getMethod("putInt", new Class[]{Long.TYPE, Integer.TYPE});
            clazz.getMethod("getLong", new Class[]{Long.TYPE});
            clazz.getMethod("putLong", new Class[]{Long.TYPE, Long.TYPE});
            clazz.getMethod("copyMemory", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
            // Both copyMemory forms are required: address to address, and object plus offset to
            // object plus offset.
            clazz.getMethod("copyMemory", new Class[]{Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE});
            return true;
        } catch (Throwable e) {
            MemoryAccess.reportError(e);
            return false;
        }
    }
}
