/*
 * Protobuf-style message with an int status and a long timestamp, each tracked by a presence bit
 * in bitField0. A default instance is registered when the class loads, and builders come from it.
 * The static setters store a value together with its presence bit. dynamicMethod answers the
 * runtime's numbered requests, returning a byte value, message info, a new instance, a new builder
 * or the default instance.
 */
package com.wellevex.mymattel;

public final class StatusMessage extends GeneratedMessage2<StatusMessage, StatusBuilder> implements BaseConfig {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int status;
    private long timestamp;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        GeneratedMessage2.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    public StatusMessage() {
    }

    public static StatusBuilder newBuilder() {
        return (StatusBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setTimestamp(StatusMessage statusMessage, long j) {
        // Bit 2 records that a timestamp was set, so hasTimestamp is true even when the value is
        // zero.
        statusMessage.bitField0 |= 2;
        statusMessage.timestamp = j;
    }

    public static void setStatus(StatusMessage statusMessage, int i) {
        statusMessage.bitField0 |= 1;
        statusMessage.status = i;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // After subtracting 1, request 0 returns 1, 2 returns the message info, 3 a fresh message,
        // 4 a new builder and 5 the default instance. Request 1 and any other value return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new StatusBuilder(null);
            }
            return new StatusMessage();
        }
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public final boolean hasStatus() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
