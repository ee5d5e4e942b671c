/*
 * Runs one of two session-timeout actions for an AnalyticsController: kind 0 stores timeoutMillis
 * in the container's preferences and logs it at debug level, and any other kind applies it through
 * applyTimeout, then starts a fetch on the service client.
 */
package com.wellevex.mymattel;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutRunnable implements Runnable {

    public final long timeoutMillis;
    public final AnalyticsController owner;
    // Selects whether the timeout is stored or applied.
    public final int kind;

    public TimeoutRunnable(AnalyticsController owner, long timeoutMillis, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Both branches expect owner to be a BoundComponent whose container is a Database;
            // otherwise the casts throw ClassCastException.
            case 0:
                ((Database) ((BoundComponent) this.owner).container).getPreferences().sessionTimeout.set(this.timeoutMillis);
                ((Database) ((BoundComponent) this.owner).container).getLog().debug.log("Session timeout duration set", Long.valueOf(this.timeoutMillis));
                break;
            default:
                this.owner.applyTimeout(this.timeoutMillis, true);
                ((Database) ((BoundComponent) this.owner).container).getServiceClient().fetch(new AtomicReference<>());
        }
    }

}
