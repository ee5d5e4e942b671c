/*
 * Declares a message type with a boolean and three string fields, reached through one default
 * instance that the static block registers with GeneratedMessage2. Generic operations go through
 * dynamicMethod, which picks its result by an integer code.
 */
package com.wellevex.mymattel;

@Deprecated
public final class MessagingMetadata extends GeneratedMessage2<MessagingMetadata, MetadataBuilder> implements BindingProvider {
    private static final MessagingMetadata DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private String packageName_ = "";
    private String appId_ = "";
    private String token_ = "";

    static {
        MessagingMetadata instance = new MessagingMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(MessagingMetadata.class, instance);
    }

    public static MessagingMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 returns byte 1, 2 null, 3 a RawMessageInfo3 around the
        // default instance, 4 a new message, 5 a new MetadataBuilder, 6 the default instance, and
        // any other code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new MessagingMetadata();
            }
            if (i2 == 4) {
                return new MetadataBuilder(1);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        MessagingMetadata instance = DEFAULT_INSTANCE;
        return new RawMessageInfo3(instance, "", new Object[]{"", "", "", "", ""});
    }
}
