/*
 * Encodes a Firebase messaging client event as one field named messagingClientEvent, tagged 1 with
 * default encoding, whose value is the event's payload.
 */
package com.wellevex.mymattel;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.messaging.reporting.MessagingClientEvent;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class MessagingEventEncoder implements Encoder2 {
    public static final FieldDescriptor MESSAGING_CLIENT_EVENT_DESCRIPTOR;
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();

    static {
        ProtoField.Encoding encoding = ProtoField.Encoding.DEFAULT;
        Annotation annotation = new ProtoFieldImpl(1, encoding);
        HashMap map = new HashMap<>();
        // Keyed by its annotation type, the ProtoField annotation with tag 1 becomes the metadata
        // that the descriptor carries.
        map.put(annotation.annotationType(), annotation);
        MESSAGING_CLIENT_EVENT_DESCRIPTOR = new FieldDescriptor("messagingClientEvent", MapUtils.copyOf(map), null);
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ((ValueEncoderContext) obj2).add(MESSAGING_CLIENT_EVENT_DESCRIPTOR, ((MessagingClientEvent) obj).payload);
    }
}
