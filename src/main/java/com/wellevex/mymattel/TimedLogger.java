/*
 * Sends channel log messages to a java.util.logging logger and, while the EventLog is collecting
 * entries, also records them as timestamped SpanData events under the EventLog's lock.
 * logFormatted builds the text only when one of these outputs will use it.
 */
package com.wellevex.mymattel;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.logging.Level;

public final class TimedLogger extends BaseLogger {
    public final EventLog tracer;
    public final Clock clock;

    /**
     * Maps channel levels to fine-grained JUL levels: ordinal 2 becomes FINER, 3 becomes FINE and
     * any other becomes FINEST, so output appears only when the logger is enabled at that level.
     */
    public static Level toJulLevel(ChannelLogLevel level) {
        // ordinal 2 is the warning level, ordinal 3 the error level
        switch (level.ordinal()) {
            case 2:
                return Level.FINER;
            case 3:
                return Level.FINE;
            default:
                return Level.FINEST;
        }
    }

    public TimedLogger(EventLog tracer2, Clock clock2) {
        this.tracer = tracer2;
        // A null clock fails here rather than on the first recorded event.
        Preconditions.checkNotNull(clock2, "time");
        this.clock = clock2;
    }

    @Override
    public void logMessage(ChannelLogLevel level, String message) {
        TypeIdentity owner = this.tracer.owner;
        Level julLevel = toJulLevel(level);
        if (EventLog.LOGGER.isLoggable(julLevel)) {
            EventLog.logRecord(owner, julLevel, message);
        }
        // An event is recorded only for non-DEBUG levels while the trace's entries collection
        // exists.
        if (shouldRecord(level) && level != ChannelLogLevel.DEBUG) {
            EventLog eventLog = this.tracer;
            SpanData.SpanKind severity = SpanData.SpanKind.CT_INFO;
            // Severity defaults to info; for example, ordinal 3 becomes CT_ERROR.
            switch (level.ordinal()) {
                case 2:
                    severity = SpanData.SpanKind.CT_WARNING;
                    break;
                case 3:
                    severity = SpanData.SpanKind.CT_ERROR;
                    break;
            }
            Long timestampNanos = this.clock.nowNanos();
            Preconditions.checkNotNull(message, "description");
            Preconditions.checkNotNull(timestampNanos, "timestampNanos");
            SpanData event = new SpanData(message, severity, timestampNanos, null, null, null);
            // The entries collection is checked again under the same lock that shouldRecord uses
            // before the event is added.
            synchronized (eventLog.lock) {
                Collection<SpanData> entries = eventLog.entries;
                if (entries != null) {
                    entries.add(event);
                }
            }
        }
    }

    @Override
    public void logFormatted(ChannelLogLevel level, String message, Object... args) {
        String message2;
        Level julLevel = toJulLevel(level);
        // MessageFormat.format runs only when the text will be logged or recorded; otherwise null
        // is passed on.
        if (shouldRecord(level) || EventLog.LOGGER.isLoggable(julLevel)) {
            message2 = MessageFormat.format(message, args);
        } else {
            message2 = null;
        }
        logMessage(level, message2);
    }

    public final boolean shouldRecord(ChannelLogLevel level) {
        boolean z = true;
        if (level == ChannelLogLevel.DEBUG) {
            return false;
        }
        EventLog eventLog = this.tracer;
        synchronized (eventLog.lock) {
            // A null entries collection turns recording off.
            if (eventLog.entries == null) {
                z = false;
            }
        }
        return z;
    }
}
