/*
 * Protobuf-lite builder for ProtoMessage, starting from its default instance.
 */
package com.wellevex.mymattel;

public final class Builder2 extends MessageBuilder<ProtoMessage, Builder2> {
    public Builder2() {
        super(ProtoMessage.getDefaultInstance());
    }

    public Builder2(AppUtils appUtils) {
        this();
    }
}
