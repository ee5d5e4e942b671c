/*
 * Message type built on GeneratedMessage2 with one nested ServiceConfig2 field, two byte-string
 * fields and an int bit field. A single shared default instance is created and registered in the
 * static block, and newBuilder, parseFrom and dynamicMethod all start from it. The static setters
 * write fields on a given instance and the getters read them back, with getSubMessage substituting
 * the shared ServiceConfig2 default for an unset field.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class ConfigMessage2 extends GeneratedMessage2<ConfigMessage2, ViewModelState> implements BindingProvider {

    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField;

    private ServiceConfig2 subMessage;
    private ByteString2 firstBytes;

    private ByteString2 secondBytes;

    public ConfigMessage2() {
        // A fresh message starts with both byte fields set to ByteString2.EMPTY rather than null.
        this.secondBytes = this.firstBytes = ByteString2.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Dispatches on n shifted down by one: n=1 returns the byte 1, n=3 a RawMessageInfo3 over
        // the default instance, n=4 a new message, n=5 a new ViewModelState, n=6 the default
        // instance, and n=2 or any other value returns null.
        final int n2 = n - 1;
        if (n2 == 0) {
            return (byte) 1;
        }
        if (n2 == 2) {
            return new RawMessageInfo3(ConfigMessage2.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (n2 == 3) {
            return new ConfigMessage2();
        }
        if (n2 == 4) {
            return new ViewModelState(null);
        }
        if (n2 != 5) {
            return null;
        }
        return ConfigMessage2.DEFAULT_INSTANCE;
    }

    public static ViewModelState newBuilder() {
        return (ViewModelState) ConfigMessage2.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigMessage2 parseFrom(final ByteString2 byteString, final ExtensionFilter extensionRegistryLite) {
        return GeneratedMessage2.parseFromInternal(ConfigMessage2.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static void clearBitField(final ConfigMessage2 configMessage) {
        configMessage.bitField = 0;
    }

    public static void setFirstBytes(final ConfigMessage2 configMessage, final ByteString2 firstBytes) {
        configMessage.firstBytes = firstBytes;
    }

    public static void setSubMessage(final ConfigMessage2 configMessage, final ServiceConfig2 subMessage) {
        Objects.requireNonNull(subMessage);
        configMessage.subMessage = subMessage;
    }

    public static void setSecondBytes(final ConfigMessage2 configMessage, final ByteString2 secondBytes) {
        configMessage.secondBytes = secondBytes;
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ByteString2 getFirstBytes() {
        return this.firstBytes;
    }

    public final ServiceConfig2 getSubMessage() {
        final ServiceConfig2 subMessage = this.subMessage;
        // An unset field reads as the ServiceConfig2 default instance, so callers get that default
        // instead of the stored null.
        if (subMessage == null) {
            return ServiceConfig2.getDefaultInstanceRef();
        }
        return subMessage;
    }

    public final ByteString2 getSecondBytes() {
        return this.secondBytes;
    }

    static {
        // Creation must come before registration, and this block runs before any static method
        // here can reach DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ConfigMessage2();
        GeneratedMessage2.registerDefaultInstance(ConfigMessage2.class, ConfigMessage2.DEFAULT_INSTANCE);
    }
}
