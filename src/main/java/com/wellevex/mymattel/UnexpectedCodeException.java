/*
 * Wraps any throwable in a runtime exception with a fixed message and keeps the throwable as its
 * cause.
 */
package com.wellevex.mymattel;

public final class UnexpectedCodeException extends RuntimeException {
    public UnexpectedCodeException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
