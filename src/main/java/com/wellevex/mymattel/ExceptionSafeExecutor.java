/*
 * Wraps another Executor so that each task runs inside a try/catch. An Exception thrown by the
 * task is logged with the string "Executor" and does not reach the delegate's thread.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;

public class ExceptionSafeExecutor implements Executor
{
    public final Executor delegate;
    
    public ExceptionSafeExecutor(final Executor delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public void execute(final Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }
    
    public static class SafeRunnable implements Runnable
    {
        public final Runnable delegate;
        
        public SafeRunnable(final Runnable delegate) {
            this.delegate = delegate;
        }
        
        @Override
        public void run() {
            try {
                this.delegate.run();
            }
            catch (final Exception ex) {
                // Errors are not caught, and the exception itself is not passed to the log.
                Logger3.log("Executor");
            }
        }
    }
}
