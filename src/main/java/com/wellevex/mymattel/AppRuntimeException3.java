/*
 * Runtime exception that wraps a SuccessState, taking its message from SuccessState.formatMessage
 * and its cause from the state's cause field.
 */
package com.wellevex.mymattel;

public class AppRuntimeException3  extends RuntimeException {
    public final SuccessState error;
    public final boolean stackTraceEnabled;

    public AppRuntimeException3(SuccessState error) {
        super(SuccessState.formatMessage(error), error.cause);
        this.error = error;
        this.stackTraceEnabled = true;
        // This call is needed because the super constructor's own fillInStackTrace call ran while
        // stackTraceEnabled was still false, so it recorded no trace.
        fillInStackTrace();
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return stackTraceEnabled ? super.fillInStackTrace() : this;
    }
}
