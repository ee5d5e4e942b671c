package com.wellevex.mymattel;

import java.lang.reflect.Method;

/**
 * Holds a cached reflective method reference together with its lock.
 */
public class ReflectionCache {
    /**
     * Monitor paired with cachedMethod and isInitialized, which are kept together here.
     */
    public static final Object lock;
    public static Method cachedMethod;
    public static boolean isInitialized;

    static {
        lock = new Object();
    }
}
