/*
 * Coroutine dispatcher backed by a WorkScheduler built in the constructor from the pool sizes,
 * idle time in nanoseconds and name, which it also keeps as fields. Both dispatch paths hand the
 * block to WorkScheduler.dispatchWithDefaults on that one scheduler with a null third argument.
 */
package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import kotlin.coroutines.CoroutineContext;
public class SchedulerDispatcher extends BaseDispatcher {

    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleTimeNanos;
    public final String schedulerName;
    public WorkScheduler scheduler;

    public SchedulerDispatcher(
                               int corePoolSize,
                               int maxPoolSize,
                               long idleTimeNanos,
                               String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleTimeNanos = idleTimeNanos;
        this.schedulerName = schedulerName;
        this.scheduler = new WorkScheduler(corePoolSize, maxPoolSize, idleTimeNanos, schedulerName);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        WorkScheduler.dispatchWithDefaults(scheduler, block, null, true, 2);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        // Differs from dispatch only in passing false instead of true and 6 instead of 2.
        WorkScheduler.dispatchWithDefaults(scheduler, block, null, false, 6);
    }
}
