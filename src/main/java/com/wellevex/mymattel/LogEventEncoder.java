/*
 * Writes a TransportEvent into a ValueEncoderContext as seven named fields, using the shared
 * INSTANCE and descriptors created once in the static block. encode casts both arguments, so
 * anything other than a TransportEvent and a ValueEncoderContext fails with ClassCastException.
 */
package com.wellevex.mymattel;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class LogEventEncoder implements Encoder2 {
    public static final LogEventEncoder INSTANCE;
    public static final FieldDescriptor eventTimeKey;
    public static final FieldDescriptor eventCodeKey;
    public static final FieldDescriptor eventUptimeKey;
    public static final FieldDescriptor sourceExtensionKey;
    public static final FieldDescriptor sourceExtensionJsonProto3Key;
    public static final FieldDescriptor timezoneOffsetKey;
    public static final FieldDescriptor networkConnectionInfoKey;

    @Override
    public void encode(Object event, Object context) throws IOException {
        TransportEvent transportEvent = (TransportEvent) event;
        ValueEncoderContext ctx = (ValueEncoderContext) context;
        // Each getter lands under the descriptor on its line: start time as eventTimeMs, end time
        // as eventUptimeMs, event number as timezoneOffsetSeconds, payload as sourceExtension,
        // name as sourceExtensionJsonProto3 and details as networkConnectionInfo.
        ctx.addLong(eventTimeKey, transportEvent.getStartTimeMillis());
        ctx.add(eventCodeKey, transportEvent.getCode());
        ctx.addLong(eventUptimeKey, transportEvent.getEndTimeMillis());
        ctx.add(sourceExtensionKey, transportEvent.getPayload());
        ctx.add(sourceExtensionJsonProto3Key, transportEvent.getName());
        ctx.addLong(timezoneOffsetKey, transportEvent.getEventNumber());
        ctx.add(networkConnectionInfoKey, transportEvent.getDetails());
    }

    static {
        // INSTANCE is created before the descriptors, which works because encode reads them only
        // when it is called.
        INSTANCE = new LogEventEncoder();
        eventTimeKey = FieldDescriptor.of("eventTimeMs");
        eventCodeKey = FieldDescriptor.of("eventCode");
        eventUptimeKey = FieldDescriptor.of("eventUptimeMs");
        sourceExtensionKey = FieldDescriptor.of("sourceExtension");
        sourceExtensionJsonProto3Key = FieldDescriptor.of("sourceExtensionJsonProto3");
        timezoneOffsetKey = FieldDescriptor.of("timezoneOffsetSeconds");
        networkConnectionInfoKey = FieldDescriptor.of("networkConnectionInfo");
    }
}
