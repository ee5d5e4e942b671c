/*
 * Reports an uncaught coroutine exception by passing it to each handler in the preloaded list and
 * then to the current thread's uncaught exception handler. A handler that throws does not stop the
 * loop: its failure goes to the thread handler at once, and the remaining handlers still run.
 */
package com.wellevex.mymattel;

import kotlin.coroutines.CoroutineContext;
import java.util.List;

public final class CoroutineExceptionHelper {
    public static final List<ExceptionHandler> handlers = SequencesHelper.toList(IteratorsHelper.asSequence(ProtoEnumUtils.loadPreHandlers()));

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (ExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler hook = currentThread.getUncaughtExceptionHandler();
                Throwable reported;
                // A handler that rethrows the original is reported as is; otherwise its own
                // failure is wrapped, with the original attached as suppressed.
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ExceptionUtils.addSuppressed(reported, exception);
                }
                hook.uncaughtException(currentThread, reported);
            }
        }

        Thread currentThread = Thread.currentThread();

        try {
            // Attaches the coroutine context as a suppressed diagnostic; a failure here is
            // swallowed so the final report still happens.
            ExceptionUtils.addSuppressed(exception, new ContextDiagnosticException(context));
        } catch (Throwable suppressFailure) {
            ResultHelper.createFailure(suppressFailure);
        }

        // Finally hand the exception to the thread's own uncaught exception handler
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
