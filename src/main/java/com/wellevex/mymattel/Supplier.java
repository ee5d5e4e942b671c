package com.wellevex.mymattel;

/** Supplies a value. */
public interface Supplier<T> {
    /**
     * Retrieves the supplied object.
     *
     * @return Supplied object.
     */
    T get();
}
