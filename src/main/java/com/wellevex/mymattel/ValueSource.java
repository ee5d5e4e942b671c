/*
 * Subtype of ReflectionType with the same type parameter and no members of its own.
 */
package com.wellevex.mymattel;

public interface ValueSource<V> extends ReflectionType<V> {
}
