/*
 * Builder for SignKeyProto messages, starting from the default instance; the marker constructor
 * ignores its argument.
 */
package com.wellevex.mymattel;

public final class ProtoMessageBuilder extends MessageBuilder5<SignKeyProto, ProtoMessageBuilder> {
    public ProtoMessageBuilder() {
        super(SignKeyProto.getDefaultInstance());
    }

    public ProtoMessageBuilder(RuntimeChecks marker) {
        super(SignKeyProto.getDefaultInstance());
    }
}
