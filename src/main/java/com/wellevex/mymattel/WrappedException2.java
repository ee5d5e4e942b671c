/*
 * Unchecked exception that carries the given throwable as its cause.
 */
package com.wellevex.mymattel;

public class WrappedException2 extends RuntimeException {
    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
