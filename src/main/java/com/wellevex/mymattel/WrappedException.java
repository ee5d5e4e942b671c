package com.wellevex.mymattel;

public final class WrappedException extends RuntimeException {
    /**
     * An unchecked exception that carries another throwable as its cause.
     */
    public WrappedException(Throwable th) {
        super(th);
    }
}
