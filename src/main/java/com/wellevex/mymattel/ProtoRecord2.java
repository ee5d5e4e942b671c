/*
 * Defines a protobuf-lite style message with an int flags field, a byte payload defaulting to
 * empty, and a nested config message. One default instance is built and registered in the static
 * initializer, and parseFrom and newBuilder both start from it. dispatch answers the runtime's
 * numbered requests. The static setters mutate a given instance directly, the way builder code
 * does.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class ProtoRecord2 extends  GeneratedMessage<ProtoRecord2, DefaultInstanceBuilder> implements MessageLite2 {
    private static final ProtoRecord2 defaultInstance;

    static {
        ProtoRecord2 sessionrecordmessage = new ProtoRecord2();
        defaultInstance = sessionrecordmessage;
        GeneratedMessage.registerDefaultInstance(ProtoRecord2.class, sessionrecordmessage);
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
        // Cases are offset by one: request 1 returns the byte 1, 3 schema info, 4 a fresh
        // instance, 5 a builder, 6 the shared default; request 2 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objec2 = new Object[]{"", "", ""};
                return new RawMessageInfo3(defaultInstance, "", objec2);

            case 3:
                return new ProtoRecord2();
            case 4:
                return new DefaultInstanceBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }

    }

    public static ProtoRecord2 getDefaultInstance() {
        final ProtoRecord2 recordMessage = ProtoRecord2.defaultInstance;
        return recordMessage;
    }

    public static ProtoRecord2 parseFrom(ByteString2 byteString, ExtensionFilter messageLite) {
        return parsePartialFrom(defaultInstance, byteString, messageLite);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) defaultInstance.createBuilder();
    }

    public static void setConfig(ProtoRecord2 instance, ConfigMessage2 recordMessage) {
        // Null is rejected, so once set the stored config is never null.
        Objects.requireNonNull(recordMessage);
        instance.config = recordMessage;
    }

    public static void clearFlags(ProtoRecord2 instance) {
        instance.flags = 0;
    }

    public static void setPayload(ProtoRecord2 instance, ByteString2 byteString) {
        instance.payload = byteString;
    }


    private int flags;
    private ByteString2 payload = ByteString2.EMPTY;
    private ConfigMessage2 config;


    public final int getFlags() {
        return this.flags;
    }

    public final ByteString2 getPayload() {
        return this.payload;
    }


    public final ConfigMessage2 getConfig() {
        ConfigMessage2 recordMessage = this.config;
        // An unset config reads as ConfigMessage2's default instance, so callers never receive
        // null.
        if (recordMessage == null) {
            ConfigMessage2 recordMessage2 = ConfigMessage2.getDefaultInstanceForType();
            return recordMessage2;
        }
        return recordMessage;
    }
}
