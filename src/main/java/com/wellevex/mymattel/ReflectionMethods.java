/*
 * Holds a static cache slot for three reflected methods, plus a shared triple whose methods are
 * all null.
 */
package com.wellevex.mymattel;

import java.lang.reflect.Method;

public final class ReflectionMethods {
    public static final ReflectionMethods.MethodTriple EMPTY = new ReflectionMethods.MethodTriple(null, null, null);
    public static ReflectionMethods.MethodTriple cachedMethods;

    /**
     * Immutable holder for three methods; any of them may be null, as EMPTY shows.
     */
    public static final class MethodTriple {
        public final Method firstMethod;
        public final Method secondMethod;
        public final Method thirdMethod;

        public MethodTriple(Method firstMethod, Method secondMethod, Method thirdMethod) {
            this.firstMethod = firstMethod;
            this.secondMethod = secondMethod;
            this.thirdMethod = thirdMethod;
        }
    }
}
