/*
 * Lazily computed values kept either in a strong cache or behind a SoftReference. A shared marker
 * object stands in for a computed null, so null results are cached too. lazyVal, lazySoft and
 * lazySoftWithValue build the holders, and each rejects a null initializer with an
 * IllegalArgumentException. On invoke, a holder returns its cached value if one is present;
 * otherwise it runs the initializer and stores the result.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import java.lang.ref.SoftReference;

public class ReflectPropertiesKt {
    /**
     * Always throws; index 1 or 2 names lazySoft in the message and any other index names lazy.
     */
    public static void throwIllegalArgument(int i) {
        Object[] objArr = new Object[3];
        objArr[0] = "initializer";
        objArr[1] = "kotlin/reflect/jvm/internal/ReflectProperties";
        if (i == 1 || i == 2) {
            objArr[2] = "lazySoft";
        } else {
            objArr[2] = "lazy";
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    public static abstract class LazyBase<T> {
        // Marker stored in place of a computed null value
        public static final Object NULL_VALUE = new Object() {
        };
    }

    public static <T> LazyVal<T> lazyVal(Function0<T> initializer) {
        return new LazyVal<>(initializer);
    }

    public static <T> LazySoftVal<T> lazySoft(Function0<T> initializer) {
        return lazySoftWithValue(null, initializer);
    }

    public static <T> LazySoftVal<T> lazySoftWithValue(T _value, Function0<T> initializer) {
        if (initializer == null) {
            throwIllegalArgument(1);
            // Never reached because the call above always throws, but it lets the branch end
            // without a return value.
            throw null;
        }
        return new LazySoftVal<>(_value, initializer);
    }

    public static class LazySoftVal<T> extends LazyBase<T> implements Function0<T> {
        public volatile SoftReference<Object> softValue = null;
        public final Function0<T> initializer;

        public LazySoftVal(T _value, Function0<T> initializer) {
            super();
            if (initializer == null) {
                throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "initializer", "kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal", "<init>"));
            }
            this.initializer = initializer;
            if (_value != null) {
                // A non-null initial value seeds the cache; with null, the first invoke runs the
                // initializer.
                this.softValue = new SoftReference<>(_value);
            }
        }

        @Override
        public T invoke() {
            T t;
            SoftReference<Object> softReference = this.softValue;
            // The garbage collector may clear a soft reference, in which case get returns null and
            // the initializer runs again, so it can run more than once over the holder's life.
            if (softReference != null && (t = (T) softReference.get()) != null) {
                return t == LazyBase.NULL_VALUE ? null : t;
            }
            T invoke = this.initializer.invoke();
            // A null result is stored as NULL_VALUE, so the next invoke finds a non-null marker
            // and returns null without running the initializer again.
            this.softValue = new SoftReference<>(invoke == null ? LazyBase.NULL_VALUE : invoke);
            return invoke;
        }
    }

    public static class LazyVal<T> extends LazyBase<T> {
        public volatile Object cachedValue = null;
        public final Function0<T> initializer;

        public LazyVal(Function0<T> initializer) {
            super();
            if (initializer == null) {
                throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "initializer", "kotlin/reflect/jvm/internal/ReflectProperties$LazyVal", "<init>"));
            }
            this.initializer = initializer;
        }

        public T invoke() {
            Object cached = this.cachedValue;
            // A null field means nothing has been computed yet, because a computed null is stored
            // as the marker.
            if (cached != null) {
                return cached == LazyBase.NULL_VALUE ? null : (T) cached;
            }
            T invoke = this.initializer.invoke();
            this.cachedValue = invoke == null ? LazyBase.NULL_VALUE : invoke;
            return invoke;
        }
    }
}
