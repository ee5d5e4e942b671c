/*
 * Runnable that replays a consent update on an AnalyticsController. It applies the consent
 * settings, updates the timeout, then dispatches with the stored flags, delay and force values.
 */
package com.wellevex.mymattel;

public final class TaskRunnable2 implements Runnable {
    public final AnalyticsController owner;
    public final ConsentSettings request;
    public final long timeout;
    public final int flags;
    public final long delay;
    public final boolean force;

    public TaskRunnable2(AnalyticsController owner, ConsentSettings request, long timeout, int flags, long delay, boolean force) {
        super();
        this.owner = owner;
        this.request = request;
        this.timeout = timeout;
        this.flags = flags;
        this.delay = delay;
        this.force = force;
    }

    @Override
    public final void run() {
        this.owner.applyConsent(this.request);
        this.owner.updateTimeout(this.timeout, false);
        // The fifth dispatch argument is fixed to true, while force comes from the constructor;
        // all fields are final, so every run repeats the same calls.
        com.wellevex.mymattel.AnalyticsController.dispatch(this.owner, this.request, this.flags, this.delay, true, this.force);
    }
}
