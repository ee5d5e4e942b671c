/*
 * Protobuf-lite message with two int fields. mode is stored through ListAppender.toNumber and read
 * back through ListAppender.fromNumber, while count is stored as given. A default instance is
 * built and registered when the class loads, and newBuilder and dynamicMethod both rely on it.
 */
package com.wellevex.mymattel;

public final class UserSettings extends ProtoLiteMessage<UserSettings, ProtoMessageBuilderSecond> implements MessageLite2 {
    private static final UserSettings DEFAULT_INSTANCE;
    private int mode_;
    private int count_;

    static {
        UserSettings userSettings = new UserSettings();
        DEFAULT_INSTANCE = userSettings;
        ProtoLiteMessage.registerDefaultInstance(UserSettings.class, userSettings);
    }

    public static void setMode(UserSettings userSettings, int i) {
        userSettings.mode_ = ListAppender.toNumber(i);
    }

    public static void setCount(UserSettings userSettings, int i) {
        userSettings.count_ = i;
    }

    public static ProtoMessageBuilderSecond newBuilder() {
        return (ProtoMessageBuilderSecond) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserSettings defaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatches on i - 1: i of 1 returns byte 1, 3 returns message info, 4 a new empty
        // message, 5 a builder and 6 the default instance, while 2 and any other value return
        // null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new UserSettings();
            case 4:
                return new ProtoMessageBuilderSecond(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getCount() {
        return this.count_;
    }

    public final int getMode() {
        int mode = ListAppender.fromNumber(this.mode_);
        // Callers never get 0 from this getter, because a decoded 0 is replaced with 6.
        if (mode == 0) {
            return 6;
        }
        return mode;
    }
}
