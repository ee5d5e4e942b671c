/*
 * Callable that, when enabled, wraps its request in a scheduler call and hands it to the
 * scheduler's executor, returning without waiting for the work to run.
 */
package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ExecuteTask implements Callable {
    public final Scheduler config;
    public final boolean shouldRun;
    public final Request request;

    public ExecuteTask(boolean run, Scheduler config, Request request) {
        this.shouldRun = run;
        this.config = config;
        this.request = request;
    }

    @Override
    public Object call() {
        // When shouldRun is false nothing is queued, and both paths return null.
        if (this.shouldRun) {
            Scheduler scheduler = this.config;
            Request pending = this.request;
            // The work goes to the executor held by the scheduler, not straight into this method.
            Executor executor = scheduler.executor;
            SchedulerCall task = new SchedulerCall(scheduler, pending);
            ExecutorService service = ExecutorHolder.EXECUTOR;
            CompletionSource completion = new CompletionSource<>();
            // Runs the task on the scheduler's executor and reports its result to the completion source.
            executor.execute(new CompletingRunnable(task, completion));
        }
        return null;
    }
}
