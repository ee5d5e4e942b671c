/*
 * Keeps the given ei0 block as its only state, with its wildcards narrowed by an unchecked cast
 * through the raw type.
 */
package com.wellevex.mymattel;

public final class SuspendFlow<T> extends o00Oo0<T> {
    public final ei0<s90<? super T>, ho<? super UnitValue>, Object> block;

    public SuspendFlow(ei0<? super s90<? super T>, ? super ho<? super UnitValue>, ? extends Object> block) {
        this.block = (ei0<s90<? super T>, ho<? super UnitValue>, Object>) (ei0) block;
    }
}
