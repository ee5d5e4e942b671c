/*
 * Lite protobuf-style message holding an enabled flag, a mode and three strings, with field
 * presence tracked in bitField0_. dispatch answers the runtime's numbered requests, and the static
 * block creates and registers the shared default instance.
 */
package com.wellevex.mymattel;

public final class OptionsMessage extends GeneratedMessageLite<OptionsMessage, DefaultInstanceSource> implements BaseConfig {
    private static final OptionsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private int mode_;
    private String label_ = "";
    private String subtitle_ = "";
    private String tag_ = "";

    @Override
    public final Object dispatch(int method, Object obj, Object obj2) {
        // Trace by method number: 1 returns byte 1, 3 the RawMessageInfo schema description, 4 a
        // new empty message, 5 a builder, 6 the default instance, and any other number null.
        int i = method - 1;
        if (i != 0) {
            if (i == 2) {
                Object[] objArr = {"", "", ModeEnumVerifier.INSTANCE, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            } else if (i == 3) {
                return new OptionsMessage();
            } else {
                if (i == 4) {
                    return new DefaultInstanceSource(0);
                }
                if (i != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }

    public static OptionsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasLabel() {
        // Presence bits: label 1, subtitle 2, mode 4, extra 8, tag 16.
        return (this.bitField0_ & 1) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasSubtitle() {
        return (this.bitField0_ & 2) != 0;
    }

    public final int getMode() {
        int value = EnumHelper.forNumber(this.mode_);
        // A lookup result of 0 is reported as 1, so callers always get a non-zero mode.
        return value == 0 ? 1 : value;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasMode() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final boolean hasExtra() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasTag() {
        return (this.bitField0_ & 16) != 0;
    }

    public final String getTag() {
        return this.tag_;
    }

    static {
        // Must run before any dispatch call returns DEFAULT_INSTANCE; registering lets the
        // protobuf runtime find the default instance by class.
        OptionsMessage optionsMessage = new OptionsMessage();
        DEFAULT_INSTANCE = optionsMessage;
        GeneratedMessageLite.registerDefaultInstance(OptionsMessage.class, optionsMessage);
    }
}
