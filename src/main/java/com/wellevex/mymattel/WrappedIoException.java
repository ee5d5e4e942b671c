/*
 * Unchecked wrapper for an IOException. It keeps the exception as its cause and in two public
 * fields.
 */
package com.wellevex.mymattel;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public IOException cause;
    public IOException ioError;

    public WrappedIoException(IOException iOException) {
        super(iOException);
        this.cause = iOException;
        this.ioError = iOException;
    }
}
