/*
 * Keeps a capped history of SpanData entries and forwards each entry's message to a shared
 * java.util.logging logger, prefixed with the owner in brackets. The constructor records a
 * "<description> created" entry stamped with creationEpoch. That entry and every later addEntry
 * call take the same path: pick a level from the kind's ordinal, append under lock, then log
 * outside the lock. With a cap of zero or less, entries is null and entries are only logged.
 */
package com.wellevex.mymattel;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Keeps the most recent entries (up to a given cap, or none if the cap is not positive)
 * and writes each added entry to the logger.
 */

public final class EventLog {

    public static final Logger LOGGER = Logger.getLogger(BaseLogger.class.getName());

    public final Collection<SpanData> entries;
    public final TypeIdentity owner;
    public final Object lock = new Object();

    /**
     * Counts every add to the deque, including entries later evicted, so it can exceed the cap; it
     * stays 0 when entries is null.
     */
    public int entryCount;

    public EventLog(TypeIdentity owner, int entryCap, long creationEpoch, String description) {
        Preconditions.checkNotNull(description, "description");
        this.owner = owner;

        entries = entryCap > 0 ? new ArrayDeque<SpanData>() {

            @Override
            public boolean add(SpanData spanData) {
                // With a cap of 3 and three entries held, a fourth add drops the oldest first, so
                // size stays 3 while entryCount reaches 4.
                if (size() == entryCap) {
                    removeFirst();
                }
                entryCount++;
                return super.add(spanData);
            }
        } : null;

        Preconditions.checkNotNull(description + " created", "description");
        SpanData.SpanKind kind = SpanData.SpanKind.CT_INFO;
        Long timeNanos = creationEpoch;
        Preconditions.checkNotNull(timeNanos, "timestampNanos");
        addEntry(new SpanData(description + " created", kind, timeNanos, null, null, null));
    }

    public void addEntry(SpanData epoch) {
        Level level;

        // Maps the entry's kind to a log level.
        switch (epoch.kind.ordinal()) {
            case 2:
                level = Level.FINER;
                break;
            case 3:
                level = Level.FINE;
                break;
            default:
                level = Level.FINEST;
        }

        synchronized (lock) {
            if (entries != null) {
                entries.add(epoch);
            }
        }

        logRecord(owner, level, epoch.message);
    }

    public static void logRecord(TypeIdentity owner, Level level, String msg) {
        Logger logger = LOGGER;
        // The record is built only when the logger would publish this level.
        if (logger.isLoggable(level)) {

            LogRecord r = new LogRecord(level, "[" + owner + "] " + msg);
            r.setLoggerName(logger.getName());
            r.setSourceClassName(logger.getName());
            r.setSourceMethodName("log");

            logger.log(r);
        }
    }
}
