/*
 * Runnable that applies a stored screen event at a stored position to a tracker and then clears
 * the tracker's OooO0OO. It then gets a client through the tracker's OooO00o field and makes three
 * calls on it, the last passing a new w44 built around that client.
 */
package com.wellevex.mymattel;

public final class ResetTask implements Runnable {
    public final w24 tracker;
    public final y14 track;
    public final long position;

    public ResetTask(w24 activityScreenTracker, y14 screenEvent, long position) {
        this.tracker = activityScreenTracker;
        this.track = screenEvent;
        this.position = position;
    }

    public final void run() {
        w24 activityScreenTracker = this.tracker;
        y14 screenEvent = this.track;
        long position = this.position;
        activityScreenTracker.OooOOo0(screenEvent, false, position);
        activityScreenTracker.OooO0OO = null;
        // Assumes the tracker is a vy3 whose OooO00o is a yw3; otherwise this throws
        // ClassCastException.
        a54 measurementClient = ((yw3) ((vy3) activityScreenTracker).OooO00o).OooOoO();
        measurementClient.OooOO0O();
        measurementClient.OooOO0o();
        measurementClient.OooOo0o(new w44(measurementClient, null, 7, null));
    }
}
