/*
 * Declares no members of its own: four type parameters on top of ValueHolder<R>.
 */
package com.wellevex.mymattel;

public interface Function4<P1, P2, P3, P4, R> extends ValueHolder<R> {
}
