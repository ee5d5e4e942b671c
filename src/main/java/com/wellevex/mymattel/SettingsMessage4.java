/*
 * A message type with one int bit field and unknown-field bytes, built on GeneratedMessage2 around
 * a shared default instance that is created and registered when the class loads. Builders, new
 * instances and parsing all start from that default instance.
 */
package com.wellevex.mymattel;

public final class SettingsMessage4 extends GeneratedMessage2<SettingsMessage4, FirstMessageBuilder> implements BindingProvider {

    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private int bitField;

    private ByteString2 unknownFields = ByteString2.EMPTY;

    public static FirstMessageBuilder newBuilder() {
        return (FirstMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.wellevex.mymattel.GeneratedMessage2
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    return new FirstMessageBuilder(null);
                }
                if (i != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new SettingsMessage4();
        }
        return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    public final int getBitField() {
        return this.bitField;
    }

    public static void clearBitField(SettingsMessage4 settingsMessage4) {
        settingsMessage4.bitField = 0;
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SettingsMessage4 settingsMessage4 = new SettingsMessage4();
        DEFAULT_INSTANCE = settingsMessage4;
        // Registration happens in the static initializer, so it is done before any static method
        // here can use DEFAULT_INSTANCE.
        GeneratedMessage2.registerDefaultInstance(SettingsMessage4.class, settingsMessage4);
    }

    public final ByteString2 getUnknownFields() {
        return this.unknownFields;
    }

    public static void setUnknownFields(SettingsMessage4 builder, ByteString2 unknownFields) {
        builder.unknownFields = unknownFields;
    }

    public static SettingsMessage4 parseFrom(ByteString2 data, ExtensionFilter extensionRegistry) {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
