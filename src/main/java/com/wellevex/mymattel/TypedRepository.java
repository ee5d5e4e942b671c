package com.wellevex.mymattel;

/**
 * Adds no members, so a TypedRepository is simply a Function0 producing T.
 */
public interface TypedRepository<T> extends Function0<T> {
}
