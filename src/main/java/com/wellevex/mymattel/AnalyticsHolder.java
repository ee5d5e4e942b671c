/*
 * Holds one process-wide analytics instance slot, volatile so other threads see it, plus a shared
 * lock object.
 */
package com.wellevex.mymattel;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();
}
