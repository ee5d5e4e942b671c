/*
 * A mutable box for one value, set at construction and changeable later.
 */
package com.wellevex.mymattel;

public final class ValueHolder2<T> {
    public T value = null;

    public ValueHolder2(T value) {
        this.value = value;
    }
}
