/*
 * Message type holding a name string and an optional sub-message. One shared default instance is
 * created and registered with GeneratedMessage2 when the class loads. parseFrom and the
 * default-instance getters are built on that instance. dynamicMethod answers numbered requests by
 * returning a marker byte, message info, a new instance, a builder or the default.
 */
package com.wellevex.mymattel;

public final class SettingsMessage3 extends GeneratedMessage2<SettingsMessage3, SettingsBuilder> implements BindingProvider {
    private static final SettingsMessage3 defaultInstance;
    private SubMessage subMessage_;
    private String name_ = "";

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one, so an i of 4 becomes 3 and returns a fresh instance. An i
        // of 2, or any i above 6, falls through to null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo3(defaultInstance, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new SettingsMessage3();
        }
        if (i2 == 4) {
            return new SettingsBuilder(5);
        }
        if (i2 != 5) {
            return null;
        }
        return defaultInstance;
    }

    static {
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        defaultInstance = settingsMessage3;
        GeneratedMessage2.registerDefaultInstance(SettingsMessage3.class, settingsMessage3);
    }

    public static SettingsMessage3 parseFrom(ByteString2 byteString2, NativeLoader extensionRegistryLite) {
        return GeneratedMessage2.parsePartialFrom(defaultInstance, byteString2, extensionRegistryLite);
    }

    public static SettingsMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    public static SettingsMessage3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final String getName() {
        return this.name_;
    }

    public final SubMessage getSubMessage() {
        SubMessage subMessage = this.subMessage_;
        // When the field was never set, the getter returns SubMessage's default instance instead
        // of null.
        return subMessage == null ? SubMessage.getDefaultInstance() : subMessage;
    }
}
