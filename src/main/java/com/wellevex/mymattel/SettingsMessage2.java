/*
 * Message type with count, status, kind and text fields. A default instance is registered at class
 * load, newBuilder makes builders from it, and static setters write fields directly. dynamicMethod
 * answers numbered requests from the base class with the default instance, a new message, a
 * builder or a RawMessageInfo3 over the default instance.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class SettingsMessage2 extends GeneratedMessage2 implements BindingProvider {
    private static final SettingsMessage2 DEFAULT_INSTANCE;

    static {
        // Registering by class lets the base class look up this default instance; newBuilder also
        // builds from it.
        SettingsMessage2 settingsMessage = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage2.registerDefaultInstance(SettingsMessage2.class, settingsMessage);
    }

    private int count;
    private int status;
    private int kind;
    private String message = "";

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(SettingsMessage2 settingsMessage, int count) {
        settingsMessage.count = count;
    }

    @Override
    public final Object dynamicMethod(int i, Object firstArg, Object secondArg) {
        // The selector is shifted by one: i=1 gives byte 1, i=3 the RawMessageInfo3, i=4 an empty
        // message, i=5 a builder and i=6 the default instance, while i=2 and anything else give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};

                SettingsMessage2 settingsMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo3(settingsMessage, "", objArr);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMessage(SettingsMessage2 settingsMessage, String message) {
        // Null is rejected, so message keeps a non-null value starting from its empty-string
        // default.
        Objects.requireNonNull(message);
        settingsMessage.message = message;
    }

    public static void setStatus(SettingsMessage2 settingsMessage, int status) {
        // The stored status is the result of ProtoEnumUtils.getEnumNumber, not the argument as
        // given.
        int status2 = ProtoEnumUtils.getEnumNumber(status);
        settingsMessage.status = status2;
    }

    public static void setKind(SettingsMessage2 settingsMessage, int kind) {
        // Kind is stored after mapping through ErrorCodeMapper.mapCode.
        int mappedKind = ErrorCodeMapper.mapCode(kind);
        settingsMessage.kind = mappedKind;
    }
}
