/*
 * Message type holding one int count on top of GeneratedMessage2. A single default instance is
 * created and registered with the base class when the class loads, and the static accessors return
 * it.
 */
package com.wellevex.mymattel;

public final class ProtoCounter extends GeneratedMessage2<ProtoCounter, SettingsBuilder> implements BindingProvider {
    private static final ProtoCounter DEFAULT_INSTANCE;
    private int count_;

    static {
        ProtoCounter protoCounter = new ProtoCounter();
        DEFAULT_INSTANCE = protoCounter;
        GeneratedMessage2.registerDefaultInstance(ProtoCounter.class, protoCounter);
    }

    /**
     * Dispatches on i: 1 gives byte 1, 3 the message info, 4 a fresh instance, 5 a new
     * SettingsBuilder and 6 the default instance; any other value gives null.
     */
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SettingsBuilder(0);
            }
            return new ProtoCounter();
        }
        return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{""});
    }

    public static ProtoCounter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count_;
    }

    public static ProtoCounter newBuilderDefault() {
        return DEFAULT_INSTANCE;
    }
}
