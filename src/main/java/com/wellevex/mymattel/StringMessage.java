/*
 * Message type holding one string value, empty by default. A shared default instance is registered
 * with GeneratedMessage2 when the class loads, and parsing starts from that instance.
 */
package com.wellevex.mymattel;

public final class StringMessage extends GeneratedMessage2<StringMessage, SettingsBuilder> implements BindingProvider {
    private static final StringMessage DEFAULT_INSTANCE = new StringMessage();
    /**
     * Starts as the empty string, so getValue returns "" rather than null on a fresh or default
     * message.
     */
    private String value_ = "";

    public static StringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringMessage parseFrom(ParseInput data, NativeLoader extensionRegistry) {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /** Answers the message runtime's requests, selected by {@code method}. */
    @Override // com.wellevex.mymattel.GeneratedMessage2
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Shifting by one maps the codes: 1 gives byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default instance; 2 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new StringMessage();
            case 4:
                return new SettingsBuilder(4);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getValue() {
        return this.value_;
    }

    static {
        GeneratedMessage2.registerDefaultInstance(StringMessage.class, DEFAULT_INSTANCE);
    }
}
