/*
 * Builder for ConfigMessage that starts from its default instance; the BuilderTag argument is
 * ignored.
 */
package com.wellevex.mymattel;

public final class ProtoMessageBuilder2 extends MessageBuilder5<ConfigMessage, ProtoMessageBuilder2> {
    public ProtoMessageBuilder2() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ProtoMessageBuilder2(BuilderTag marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
