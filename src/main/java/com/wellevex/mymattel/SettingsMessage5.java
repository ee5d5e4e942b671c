/*
 * Protocol-buffer-style message backed by one shared default instance, which is registered with
 * GeneratedMessage2 when the class loads; parseFrom delegates to GeneratedMessage2 with that
 * instance. dynamicMethod dispatches on method minus one: 0 gives 1 as a byte, 2 the message info,
 * 3 a new empty message, 4 a new builder and 5 the default instance, while 1 and every other code
 * give null.
 */
package com.wellevex.mymattel;

public final class SettingsMessage5 extends
        GeneratedMessage2<SettingsMessage5, SettingsBuilder> implements
        BindingProvider {

    public static SettingsMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final SettingsMessage5 DEFAULT_INSTANCE;
    private int bitField;

    public final int getBitField() { return bitField; }

    static {
        // Created and registered once at class load, so getDefaultInstance and parseFrom share the
        // same instance.
        DEFAULT_INSTANCE = new SettingsMessage5();
        GeneratedMessage2.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage5 parseFrom(
            ByteString2 byteString, NativeLoader extensionRegistry) {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    private int value_;

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[] {"", ""};
                return new RawMessageInfo3(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3: {
                return new SettingsMessage5();
            }
            case 4: {
                return new SettingsBuilder(1);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
