/*
 * Runnable that writes a captured value into the _value_ field of a ValueStore entry, so the
 * assignment happens only when it is run.
 */
package com.wellevex.mymattel;

public class FieldAssigner implements Runnable {
    public final Object value;
    public final ValueStore.Entry target;

    public FieldAssigner(ValueStore.Entry target, Object obj) {
        this.target = target;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.target._value_ = this.value;
    }
}
