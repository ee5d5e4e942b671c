/*
 * A message type with an int bit field and a ByteString2 payload, built on GeneratedMessage2. The
 * static block creates and registers one default instance, which then serves as the prototype for
 * builders, for parsing and for dynamicMethod. The static clearFlags and setBytes change a given
 * message directly.
 */
package com.wellevex.mymattel;

public final class ProtoMessage2 extends GeneratedMessage2<ProtoMessage2, ProtoMessage2Builder> implements BindingProvider {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts as ByteString2.EMPTY, so a fresh message returns a non-null value from getBytes until
     * setBytes replaces it.
     */
    private ByteString2 bytes = ByteString2.EMPTY;

    @Override
    public final Object dynamicMethod(int methodIndex, Object arg0, Object arg1) {
        // Dispatch by methodIndex: 1 returns the byte 1, 3 the message info, 4 a new message, 5 a
        // new builder and 6 the default instance; 2 and any other value return null.
        int index = methodIndex - 1;
        if (index != 0) {
            if (index == 2) {
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            } else if (index == 3) {
                return new ProtoMessage2();
            }
            if (index == 4) {
                return new ProtoMessage2Builder(null);
            } else if (index == 5) {
                return DEFAULT_INSTANCE;
            } else {
                return null;
            }
        } else {
            return (byte) 1;
        }
    }

    public static void clearFlags(ProtoMessage2 message) {
        message.bitField0 = 0;
    }

    public static void setBytes(ProtoMessage2 message, ByteString2 byteString) {
        message.bytes = byteString;
    }

    static {
        ProtoMessage2 defaultMessage = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultMessage;
        // Registers the default instance under this class so the shared GeneratedMessage2 code can
        // look it up.
        GeneratedMessage2.registerDefaultInstance(ProtoMessage2.class, defaultMessage);
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage2 parseFrom(ByteString2 data, NativeLoader extensionRegistry) {
        return GeneratedMessage2.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    public final ByteString2 getBytes() {
        return this.bytes;
    }
}
