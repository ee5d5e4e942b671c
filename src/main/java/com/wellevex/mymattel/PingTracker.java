/*
 * Holds the state of one ping: a timeout in nanoseconds, an ep2 ticker, a start time, a completion
 * flag and a failure, plus callbacks keyed by listener with the Executor each runs on.
 */
package com.wellevex.mymattel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 跟踪Ping状态的类。
 */
public class PingTracker {
    public static final Logger LOGGER = Logger.getLogger(PingTracker.class.getName());
    public final long timeoutNanos;
    public final ep2 ticker;
    public long startTime;
    /**
     * LinkedHashMap keeps callbacks in the order they were put in.
     */
    public Map<PingSource.ListenerKey, Executor> callbacks = new LinkedHashMap<>();
    public boolean done;
    public Throwable failure;

    public PingTracker(long timeoutNanos, ep2 ticker) {
        this.timeoutNanos = timeoutNanos;
        this.ticker = ticker;
    }


    /**
     * Catches any Throwable from execute and logs it, so one failing executor does not propagate
     * into the caller.
     */
    public static void executeSafely(Executor executor, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Throwable t) {
            LOGGER.log(Level.SEVERE, "Failed to execute PingCallback", t);
        }
    }

}
