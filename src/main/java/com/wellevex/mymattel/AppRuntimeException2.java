/*
 * Unchecked exception that carries a message and the underlying cause.
 */
package com.wellevex.mymattel;

public class AppRuntimeException2 extends RuntimeException {
    public AppRuntimeException2(String message, Throwable cause) {
        super(message, cause);
    }
}
