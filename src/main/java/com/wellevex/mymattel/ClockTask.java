/*
 * Callable that, while holding the tracker's lock, stores the current wall-clock time paired with
 * the time read from the tracker's clock provider, then returns null.
 */
package com.wellevex.mymattel;

import java.util.concurrent.Callable;

public final class ClockTask implements Callable {
    public final TimingTracker tracker;

    public ClockTask(TimingTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final Object call() {
        TimingTracker tracker = this.tracker;
        synchronized (tracker) {
            tracker.storeProvider.get().recordTime(System.currentTimeMillis(), tracker.clockProvider.get().getTime());
        }
        return null;
    }
}
