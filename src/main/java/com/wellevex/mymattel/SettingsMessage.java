/*
 * Protobuf-lite style message with no declared fields. dynamicMethod answers runtime operations
 * from a one-based code, and parsing starts from the shared default instance.
 */
package com.wellevex.mymattel;

public final class SettingsMessage extends GeneratedMessage2<SettingsMessage, SettingsBuilder> implements BindingProvider {
    private final static SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField0;

    static {
        GeneratedMessage2.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes shift to zero-based: 1 returns byte 1, 3 field info, 4 a new message, 5 a builder
        // and 6 the default instance; 2, 7 and all others return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(2);
                }
                return new SettingsMessage();
            }
            return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        return (byte) 1;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parsing uses the registered default instance as the prototype.
     */
    public static SettingsMessage parseFrom(ByteString2 byteString2, NativeLoader extensionRegistryLite) {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistryLite);
    }

    public final int getBitField0() {
        return this.bitField0;
    }
}
