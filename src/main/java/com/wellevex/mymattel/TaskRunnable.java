/*
 * Runs one of four actions chosen by taskId, casting target and argument to the types that id
 * expects. A target or argument of the wrong type for its id throws ClassCastException.
 */
package com.wellevex.mymattel;

import kotlinx.coroutines.scheduling.CoroutineScheduler.Worker;
import android.app.job.JobParameters;
import android.graphics.Typeface;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Map;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    public TaskRunnable(final Object object, final Object object2, final int taskId) {
        this.taskId = taskId;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Java matches cases by value, not position, so this default handles every id except
            // 0, 1 and 2, for example 3 or -1. The target must be a Map.Entry whose key is an
            // EventSubscriber.
            default: {
                final Map.Entry entry = (Map.Entry)this.target;
                final DispatchedEvent event = (DispatchedEvent)this.argument;
                ((EventSubscriber)entry.getKey()).onEvent(event);
                break;
            }
            case 2: {
                final JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService)this.target;
                final JobParameters jobParameters = (JobParameters)this.argument;
                int i = JobInfoSchedulerService.OooO0Oo;
                // False tells the job scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                break;
            }
            case 1: {
                ((ResourceFetcher.FontCallback)this.target).onFontRetrieved((Typeface)this.argument);
                break;
            }
            case 0: {
                final TaskQueue.Worker worker = (TaskQueue.Worker)this.target;
                final Runnable runnable = (Runnable)this.argument;
                Objects.requireNonNull(worker);
                try {
                    runnable.run();
                }
                finally {
                    worker.onTaskDone();
                }
            }
        }
    }
}
