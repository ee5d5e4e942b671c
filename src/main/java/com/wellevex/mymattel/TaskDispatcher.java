/*
 * Base for dispatchers that must supply a serial scheduler. Start and stop do nothing by default,
 * and createScheduler and schedule throw UnsupportedOperationException unless overridden.
 */
package com.wellevex.mymattel;

public abstract class TaskDispatcher extends PlatformBridge {
    public abstract TaskDispatcher getSerialScheduler();

    public void onStart() {}

    public void onStop() {}

    public SchedulerState createScheduler(boolean isCalendar) {
        throw new UnsupportedOperationException("Not implemented");
    }

    public void schedule(SchedulerState state, Runnable r) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
