/*
 * Reports active, cancelled, paused and closed flags and a millisecond timeout.
 */
package com.wellevex.mymattel;

public interface StatusFlags {
    boolean isActive();

    boolean isCancelled();

    boolean isPaused();

    boolean isClosed();

    long getTimeoutMillis();
}
