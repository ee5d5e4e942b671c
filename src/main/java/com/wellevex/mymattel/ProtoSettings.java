/*
 * Message type with an int count, a DefaultOptions header and a ByteString2 payload, built on
 * GeneratedMessage2. A default instance is registered when the class loads, parseFrom decodes
 * bytes against it, and newBuilder starts from it. Fields change only through static helpers that
 * take the target message and write its fields in place.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class ProtoSettings extends GeneratedMessage2<ProtoSettings, ProtoSettingsBuilder> implements BindingProvider {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int count_;
    private DefaultOptions header_;
    /**
     * Starts as ByteString2.EMPTY, so a freshly made message returns EMPTY rather than null from
     * getPayload.
     */
    private ByteString2 payload_ = ByteString2.EMPTY;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessage2.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    /**
     * Dispatches on i: 1 gives byte 1, 3 the message info, 4 a new message, 5 a new
     * ProtoSettingsBuilder and 6 the default instance; any other value gives null.
     */
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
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
                return new ProtoSettingsBuilder(null);
            }
            return new ProtoSettings();
        }
        return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoSettings parseFrom(ByteString2 byteString2, NativeLoader extensionRegistryLite) {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistryLite);
    }

    public static ProtoSettingsBuilder newBuilder() {
        // The cast relies on the default instance's newBuilderForType returning a
        // ProtoSettingsBuilder.
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setHeader(ProtoSettings protoSettings, DefaultOptions header) {
        Objects.requireNonNull(header);
        protoSettings.header_ = header;
    }

    public static void clearCount(ProtoSettings protoSettings) {
        protoSettings.count_ = 0;
    }

    public static void setPayload(ProtoSettings protoSettings, ByteString2 byteString2) {
        protoSettings.payload_ = byteString2;
    }

    public final int getCount() {
        return this.count_;
    }

    public final ByteString2 getPayload() {
        return this.payload_;
    }

    public final DefaultOptions getHeader() {
        DefaultOptions header = this.header_;
        // header_ stays null until setHeader runs, so reads fall back to the shared DefaultOptions
        // default.
        return header == null ? DefaultOptions.getDefaultInstance() : header;
    }
}
