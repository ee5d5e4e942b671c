/*
 * Unchecked exception that carries a message and, optionally, the cause behind it.
 */
package com.wellevex.mymattel;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String msg) {
        super(msg);
    }

    public AppRuntimeException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
