/*
 * Protobuf-lite style message holding one ServiceConfig2 on top of GeneratedMessage2. A shared
 * default instance is registered at class load and backs newBuilder, parseFrom and dispatch.
 * setConfig writes the field directly on a given instance, and getConfig falls back to the
 * ServiceConfig2 default when the field is unset.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class SettingsMessage6 extends GeneratedMessage2<SettingsMessage6, SettingsMessage6Builder> implements MessageLite2 {
    private static final SettingsMessage6 DEFAULT_INSTANCE = new SettingsMessage6();
    private ServiceConfig2 config;

    static {
        GeneratedMessage2.registerDefaultInstance(SettingsMessage6.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage6Builder newBuilder() {
        return (SettingsMessage6Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage6 parseFrom(ByteString2 byteString2, NativeLoader nativeLoader) {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, byteString2, nativeLoader);
    }

    public static void setConfig(SettingsMessage6 settingsMessage6, ServiceConfig2 serviceConfig2) {
        Objects.requireNonNull(serviceConfig2);
        settingsMessage6.config = serviceConfig2;
    }

    public final ServiceConfig2 getConfig() {
        ServiceConfig2 defaultInstanceRef = this.config;
        // Callers never receive null: an unset config reads as the shared ServiceConfig2 default.
        return defaultInstanceRef == null ? ServiceConfig2.getDefaultInstanceRef() : defaultInstanceRef;
    }

    // The index selects the requested operation; index 1 has no result here.
    @Override
    public final Object dispatch(int method, Object obj, Object obj2) {
        // Method values are one-based: method 1 gives byte 1, 3 the message info, 4 a new message,
        // 5 a new builder, 6 the shared default, and any other value null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        if (index == 3) {
            return new SettingsMessage6();
        }
        if (index == 4) {
            return new SettingsMessage6Builder(null);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
