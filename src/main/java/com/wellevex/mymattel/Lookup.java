package com.wellevex.mymattel;

/*
 * A kind of {@link ValueSource} used for lookups.
 *
 * @param <T> the input type of this lookup.
 * @param <V> the output type of this lookup.
 */
public interface Lookup<T, V> extends ValueSource<V>, Converter3<T, V> {
    V get(T v);

    LookupBuilder<T, V> toBuilder();

    /**
     * Builder form of a lookup; it also converts T to V.
     */
    interface LookupBuilder<T, V> extends Resolvable, Converter3<T, V> {
    }
}
