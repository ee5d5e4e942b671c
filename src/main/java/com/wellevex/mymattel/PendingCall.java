/*
 * Captures the arguments of one AnalyticsController.recordValue call in final fields, so the call
 * can be handed off as a Runnable and performed later.
 */
package com.wellevex.mymattel;

public final class PendingCall implements Runnable {
    public final long $delay;
    public final String $key;
    public final Object $payload;
    public final String $whichString;
    public final AnalyticsController this$0;

    public PendingCall(AnalyticsController analyticsController, String key, String whichString, Object payload, long delay) {
        this.this$0 = analyticsController;
        this.$key = key;
        this.$whichString = whichString;
        this.$payload = payload;
        this.$delay = delay;
    }

    @Override
    public final void run() {
        // Passes the captured values unchanged, so running the same instance twice records the
        // same value twice.
        this.this$0.recordValue(this.$key, this.$whichString, this.$payload, this.$delay);
    }
}
