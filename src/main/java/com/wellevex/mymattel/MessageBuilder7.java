/*
 * Builds ServiceConfig2 messages; both constructors seed the builder with ServiceConfig2's shared
 * default instance.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class MessageBuilder7 extends MessageBuilder5<ServiceConfig2, MessageBuilder7> {
    public MessageBuilder7() {
        super(ServiceConfig2.getDefaultInstance());
    }

    public MessageBuilder7(Intrinsics marker) {
        super(ServiceConfig2.getDefaultInstance());
    }
}
