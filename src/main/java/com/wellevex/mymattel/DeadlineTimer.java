/*
 * Runs a task once an elapsed-time deadline in nanoseconds has passed. The clock is started in the
 * constructor. A DeadlineChecker runs on the executor and either runs the task, or schedules a
 * CheckScheduler on the scheduler for the remaining time. The CheckScheduler then only moves the
 * next check back onto the executor. Clearing armed ends this chain at the next check.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DeadlineTimer {
    public final ElapsedClock clock;
    public final Runnable task;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public long deadline;
    public boolean armed;
    public ScheduledFuture<?> future;

    public DeadlineTimer(Runnable task, Executor executor,
                  ScheduledExecutorService scheduler,
                  ElapsedClock clock) {
        this.task = task;
        this.executor = executor;
        this.scheduler = scheduler;
        this.clock = clock;

        clock.start();
    }


    public final class CheckScheduler implements Runnable {

        @Override
        public void run() {
            executor.execute(new DeadlineChecker());
        }
    }

    public final class DeadlineChecker implements Runnable {

        @Override
        public void run() {
            if (!armed) {
                future = null;
                return;
            }

            // Example: deadline 5,000,000 and elapsed 3,000,000 leave 2,000,000, so a check is
            // scheduled 2 ms later; once elapsed reaches 5,000,000, remaining is 0 or less and the
            // task runs.
            final long remaining = deadline - clock.elapsed(TimeUnit.NANOSECONDS);
            if (remaining > 0) {
                future = scheduler.schedule(new CheckScheduler(), remaining, TimeUnit.NANOSECONDS);
            } else {
                // State is reset before task.run, so the timer already reads as idle while the
                // task runs.
                armed = false;
                future = null;

                task.run();
            }
        }

    }
}
