/*
 * Event-loop base whose subclasses supply their thread; scheduleAt hands timed tasks to the shared
 * ThreadedEventLoop.
 */
package com.wellevex.mymattel;

public abstract class ThreadDispatcher extends EventLoopBase {
    public void scheduleAt(long timeNanos, ScheduledEventLoop.Task block) {
        ThreadedEventLoop.INSTANCE.schedule(timeNanos, block);
    }

    public abstract Thread getThread();
}
