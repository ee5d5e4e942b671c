/*
 * Generated message holding an int flags field and a byte payload; one shared default instance,
 * registered at class load, is the prototype for parsing and for builders, and dynamicMethod hands
 * back what the runtime asks for by number.
 */
package com.wellevex.mymattel;

public final class ProtoPayloadMessage extends GeneratedMessage2<ProtoPayloadMessage, ProtoPayloadMessageBuilder> implements BindingProvider {
    private static final ProtoPayloadMessage DEFAULT_INSTANCE;
    private int flags_;
    /**
     * Starts as ByteString2.EMPTY so getPayload on a fresh message never returns null.
     */
    private ByteString2 payload_ = ByteString2.EMPTY;

    static {
        ProtoPayloadMessage protoPayloadMessage = new ProtoPayloadMessage();
        DEFAULT_INSTANCE = protoPayloadMessage;
        GeneratedMessage2.registerDefaultInstance(ProtoPayloadMessage.class, protoPayloadMessage);
    }

    @Override // com.wellevex.mymattel.GeneratedMessage2
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatch uses i minus 1: 1 returns byte 1, 3 the message info, 4 a new message, 5 a new
        // builder, 6 the default instance, anything else null; e.g. i = 4 gives i2 = 3 and a fresh
        // message.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    return i2 != 5 ? null : DEFAULT_INSTANCE;
                }
                return new ProtoPayloadMessageBuilder(null);
            }
            return new ProtoPayloadMessage();
        }
        Object[] objArr = {"", ""};
        ProtoPayloadMessage protoPayloadMessage = DEFAULT_INSTANCE;
        return new RawMessageInfo3(protoPayloadMessage, "", objArr);
    }

    public static ProtoPayloadMessage parseFrom(ByteString2 byteString2, NativeLoader nativeLoader) {
        return GeneratedMessage2.parsePartialFrom(DEFAULT_INSTANCE, byteString2, nativeLoader);
    }

    public static ProtoPayloadMessageBuilder newBuilder() {
        return (ProtoPayloadMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoPayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final ByteString2 getPayload() {
        return this.payload_;
    }

    /**
     * Static mutators change the given instance in place; clearFlags restores the initial 0.
     */
    public static void clearFlags(ProtoPayloadMessage protoPayloadMessage) {
        protoPayloadMessage.flags_ = 0;
    }

    public static void setPayload(ProtoPayloadMessage protoPayloadMessage, ByteString2 byteString2) {
        protoPayloadMessage.payload_ = byteString2;
    }
}
