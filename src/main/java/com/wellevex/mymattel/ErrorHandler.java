/*
 * Coroutine exception handler that sends each uncaught exception, with its context, to
 * Preconditions.handleUncaught and reports it as handled.
 */
package com.wellevex.mymattel;

import kotlin.coroutines.CoroutineContext;
public class ErrorHandler extends AbstractExceptionHandler<UnitValue> {

    public ErrorHandler(CoroutineContext context, boolean debug){
        super(context, true, debug);
    }

    @Override
    public boolean handleException(Throwable exception){
        Preconditions.handleUncaught(context, exception);
        return true;
    }
}
