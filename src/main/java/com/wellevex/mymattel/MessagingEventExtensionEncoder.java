/*
 * Writes a MessagingEventExtension into an EncodingContext as one field keyed
 * messagingClientEventExtension, using a shared INSTANCE that holds no state.
 */
package com.wellevex.mymattel;

import java.io.IOException;

public final class MessagingEventExtensionEncoder implements Encoder2 {
    public static final MessagingEventExtensionEncoder INSTANCE = new MessagingEventExtensionEncoder();
    public static final FieldKey EXTENSION_KEY = FieldKey.of("messagingClientEventExtension");

    /**
     * Both arguments are cast, so other types fail with ClassCastException; the stored value is
     * whatever getPrimitiveClass returns.
     */
    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ((EncodingContext) obj2).add(EXTENSION_KEY, ((MessagingEventExtension) obj).getPrimitiveClass());
    }
}
