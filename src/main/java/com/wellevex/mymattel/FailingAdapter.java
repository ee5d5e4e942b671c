/*
 * An adapter whose handleValue always fails, because throw null raises a NullPointerException.
 */
package com.wellevex.mymattel;

public final class FailingAdapter<T> extends BaseAdapter2<T> {
    @Override
    public void handleValue(Object value) {
        throw null;
    }
}
