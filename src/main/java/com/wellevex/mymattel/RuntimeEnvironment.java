/*
 * Checks once, at class initialization, whether libcore.io.Memory and org.robolectric.Robolectric
 * can be loaded, and keeps the results in static finals so isAndroidDevice only combines two
 * cached values.
 */
package com.wellevex.mymattel;

public final class RuntimeEnvironment {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> memory;
        Class<?> robolectric;
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable throwable) {
            memory = null;
        }
        memoryClass = memory;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable throwable) {
            robolectric = null;
        }
        boolean present = true;
        if (robolectric == null) {
            present = false;
        }
        robolectricPresent = present;
    }

    // True on a real Android runtime, false on the JVM or under Robolectric.
    public static boolean isAndroidDevice() {
        return memoryClass != null && !robolectricPresent;
    }
}
