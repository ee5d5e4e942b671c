/*
 * Reports wall-clock time in nanoseconds by multiplying milliseconds by one million.
 */
package com.wellevex.mymattel;

public class SystemClock2 implements TimeSupplier2 {

    @Override
    public long getNanos() {
        return System.currentTimeMillis() * 1000000L;
    }
}
