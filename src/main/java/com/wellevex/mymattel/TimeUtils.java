/*
 * Converts an elapsed-realtime nanosecond timestamp's age into milliseconds.
 */
package com.wellevex.mymattel;

import android.os.SystemClock;

public final class TimeUtils {
    /**
     * Equals 1e-6; a 2,500,000 ns gap gives 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0D / Math.pow(10.0D, 6.0D);
    public static final int NONE = 0;

    public static double elapsedMillisSince(long oldTime) {
        return (SystemClock.elapsedRealtimeNanos() - oldTime) * NANOS_TO_MILLIS;
    }
}
