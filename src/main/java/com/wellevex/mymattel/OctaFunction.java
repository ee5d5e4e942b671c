/*
 * Marker type for an eight-parameter function that is also a ValueHolder of its result type.
 */
package com.wellevex.mymattel;

public interface OctaFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends ValueHolder<R> {
}
