/*
 * Coroutine context element that receives an exception together with the context it arose in. The
 * nested provider's single INSTANCE serves as its context key.
 */
package com.wellevex.mymattel;

import kotlin.coroutines.CoroutineContext;
import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends CoroutineContext.CoroutineContextElement {
     final class ExceptionHandlerProvider implements CoroutineContext.CoroutineContextKey<ExceptionHandler> {
        public static final ExceptionHandler.ExceptionHandlerProvider INSTANCE = new ExceptionHandler.ExceptionHandlerProvider();
    }

    void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
