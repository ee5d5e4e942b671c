package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Holds no state, so the single INSTANCE can be reused wherever a Runnable is needed.
 */
public final class SchedulerInitRunnable implements Runnable {
    public static final SchedulerInitRunnable INSTANCE = new SchedulerInitRunnable();

    @Override
    public final void run() {
        // Only reads the receiver's static field; has no other effect.
        int i = AlarmManagerSchedulerBroadcastReceiver.OooO00o;
    }
}
