/*
 * Single-method test that accepts or rejects any object, returning true on a match.
 */
package com.wellevex.mymattel;

public interface ObjectPredicate {
    boolean test(Object obj);
}
