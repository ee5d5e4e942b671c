/*
 * Message type holding a name string and a Version2 value, built on GeneratedMessage around one
 * shared default instance created when the class loads. The base class drives it through
 * dynamicMethod, asking by ordinal for an init status, field info, a new instance, a builder, the
 * default instance or a lazily built parser. Static setters write fields of a given message
 * directly after null checks, and a version never set reads back as Version2's default instance.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class Profile2 extends GeneratedMessage<Profile2, Profile2.Builder> implements StateHolder2 {
    private static final Profile2 DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<Profile2> PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * Starts empty rather than null, so getName returns a string even before setName is called.
     */
    private String name_ = "";
    /**
     * Stays null until setVersion; getVersion substitutes the default for it.
     */
    private Version2 version_;

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<Profile2, Builder> implements StateHolder2 {

        public Builder() {
            // Each builder starts from the shared default instance, which the static block sets
            // when the class loads.
            super(Profile2.getDefaultInstance());
        }
    }

    public static Profile2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessage.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The Java field names let the base class reach name_ and version_ when it builds
                // message info.
                Object[] objs = new Object[]{"name_", "version_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new Profile2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the read outside the lock avoids locking once PARSER is
                // set, and the second read inside it stops two threads from each creating a
                // parser.
                Parser<Profile2> parser = PARSER;
                if (parser == null) {
                    synchronized (Profile2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        // The result of createBuilder is cast to Builder, so it must be this class's Builder type.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Mutates the given message in place; if either argument is null, requireNonNull throws
     * NullPointerException before any field changes.
     */
    public static void setName(Profile2 profile, String str) {
        Objects.requireNonNull(profile);
        Objects.requireNonNull(str);
        profile.name_ = str;
    }

    public static void setVersion(Profile2 profile, Version2 version2) {
        Objects.requireNonNull(profile);
        Objects.requireNonNull(version2);
        profile.version_ = version2;
    }

    static {
        // The default instance is created and registered under Profile2.class at class load,
        // before any static method or Builder of this class can run.
        Profile2 defaultInstance = new Profile2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Profile2.class, defaultInstance);
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static Profile2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getName() {
        return this.name_;
    }

    public Version2 getVersion() {
        Version2 version2 = this.version_;
        // A version never set reads as Version2's default instance instead of null.
        return version2 == null ? Version2.getDefaultInstance() : version2;
    }
}
