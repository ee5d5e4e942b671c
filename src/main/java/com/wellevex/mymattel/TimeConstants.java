/*
 * Holds a three-minute timeout in milliseconds, 180000.
 */
package com.wellevex.mymattel;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {

    public static final long TIMEOUT = TimeUnit.MINUTES.toMillis(3L);
}
