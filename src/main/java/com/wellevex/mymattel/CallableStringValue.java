/*
 * A string result computed on demand by calling a wrapped Callable.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Callable;

public final class CallableStringValue extends StringResult {

    public CallableStringValue(Callable callable) {
        super(false, null, null);
        this.callable = callable;
    }
    public final Callable<String> callable;
    @Override
    public final String computeValue() {
        // Any exception from call, checked or unchecked, is rethrown wrapped in a
        // RuntimeException.
        try {
            return this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
