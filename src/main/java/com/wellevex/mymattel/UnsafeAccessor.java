/*
 * Obtains the sun.misc.Unsafe instance by reflection. getUnsafe scans Unsafe's declared fields,
 * opens each with setAccessible, and returns the first value that is an Unsafe, or null if none
 * is. run lets it serve as a PrivilegedExceptionAction.
 */
package com.wellevex.mymattel;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {

    public static final Unsafe getUnsafe() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();

        for (Field field : fields) {
            field.setAccessible(true);

            // get(null) reads a static field's value; the type check below skips fields that hold
            // anything else.
            Object f = field.get(null);

            if (Unsafe.class.isInstance(f)) {
                return Unsafe.class.cast(f);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

}
