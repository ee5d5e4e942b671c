/*
 * Protocol-buffer style message holding an int count. One shared default instance is created and
 * registered when the class loads. newBuilder, parseFrom and getDefaultInstance all start from
 * that instance. dynamicMethod answers the runtime's requests for a new instance, a builder,
 * message info or the default instance.
 */
package com.wellevex.mymattel;

public final class ProtoIntMessage extends GeneratedMessage2<ProtoIntMessage, ProtoIntMessageBuilder> implements BindingProvider {
    private static final ProtoIntMessage defaultInstance;
    private int count_;
    private int mode_;

    static {
        ProtoIntMessage defaultInstance2 = new ProtoIntMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessage2.registerDefaultInstance(ProtoIntMessage.class, defaultInstance2);
    }

    // Dispatches the message operation selected by the one-based method index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        int methodIndex = method - 1;
        // Index 1 and any index above 5 fall through to null; for example, method 5 gives index 4
        // and returns a fresh builder.
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new ProtoIntMessageBuilder(null);
                }
                return new ProtoIntMessage();
            }
            return new RawMessageInfo3(defaultInstance, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public static ProtoIntMessageBuilder newBuilder() {
        return (ProtoIntMessageBuilder) defaultInstance.createBuilder();
    }

    public static ProtoIntMessage parseFrom(ByteString2 inputStream, ProtoExtensionRegistry registry) {
        return GeneratedMessage2.parseFrom(defaultInstance, inputStream, registry);
    }

    public static ProtoIntMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setCount(ProtoIntMessage protoIntMessage, int count) {
        // Static and writes the field directly, so it changes the given message in place rather
        // than producing a copy.
        protoIntMessage.count_ = count;
    }

    public final int getCount() {
        return this.count_;
    }
}
