/*
 * Logs an uncaught exception under the thread name given at construction, through the error log of
 * the database that owns the owner.
 */
package com.wellevex.mymattel;

// Reports exceptions that escape a thread to the error log.
public final class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {
    public final Navigator2 owner;
    public final String threadName;

    public ThreadCrashHandler(Navigator2 owner, String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }

    /**
     * Synchronized, so crashes reported through the same handler are logged one at a time.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable e) {
        ((Database) ((InstallReferrerReporter) this.owner).owner).getLogger().errorLog.log(this.threadName, e);
    }
}
