/*
 * A generated message holding a target id, snapshot versions, a resume token, a listen sequence
 * number and a one-of target that is either a query or a documents value. Static setters write
 * fields on a given message directly. Getters return default instances for unset message fields.
 * dynamicMethod answers the GeneratedMessage runtime by ordinal, supplying schema info, new
 * instances, builders and a lazily shared parser. The default instance is created and registered
 * when the class loads.
 */
package com.wellevex.mymattel;

public final class Target2 extends GeneratedMessage<Target2, Target2.Builder> implements StateHolder2 {
    public static final int DOCUMENTS_FIELD_NUMBER = 6;
    private static final Target2 DEFAULT_INSTANCE;
    public static final int LAST_LIMBO_FREE_SNAPSHOT_VERSION_FIELD_NUMBER = 7;
    public static final int LAST_LISTEN_SEQUENCE_NUMBER_FIELD_NUMBER = 4;
    private static volatile Parser<Target2> PARSER = null;
    public static final int QUERY_FIELD_NUMBER = 5;
    public static final int RESUME_TOKEN_FIELD_NUMBER = 3;
    public static final int SNAPSHOT_VERSION_FIELD_NUMBER = 2;
    public static final int TARGET_ID_FIELD_NUMBER = 1;
    private Version2 lastLimboFreeSnapshotVersion_;
    private long lastListenSequenceNumber_;
    private Version2 snapshotVersion_;
    private int targetId_;
    /**
     * Holds a Query or a Documents value, depending on targetTypeCase_.
     */
    private Object targetType_;
    /**
     * 0 means unset, 5 means query and 6 means documents, matching the field numbers of the two
     * one-of members.
     */
    private int targetTypeCase_ = 0;
    private ByteString resumeToken_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<Target2, Builder> implements StateHolder2 {
        public Builder(Target2Access access) {
            super(Target2.getDefaultInstance());
        }

        public Builder() {
            super(Target2.getDefaultInstance());
        }
    }

    public enum TargetTypeCase {
        QUERY(5),
        DOCUMENTS(6),
        TARGETTYPE_NOT_SET(0);

        TargetTypeCase(int number) {
        }
    }

    static {
        // Registering here lets the runtime find the prototype before any parsing or building.
        Target2 instance = new Target2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(Target2.class, instance);
    }

    public static Target2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public TargetTypeCase getTargetTypeCase() {
        int targetTypeCase = this.targetTypeCase_;
        // Any case value other than 0, 5 or 6 maps to null rather than to an enum constant.
        if (targetTypeCase != 0) {
            if (targetTypeCase != 5) {
                if (targetTypeCase != 6) {
                    return null;
                }
                return TargetTypeCase.DOCUMENTS;
            }
            return TargetTypeCase.QUERY;
        }
        return TargetTypeCase.TARGETTYPE_NOT_SET;
    }

    public static void setQuery(Target2 message, TargetTypes.Query value) {
        // getClass() is called only for its NullPointerException when the message or value is
        // null.
        message.getClass();
        value.getClass();
        message.targetType_ = value;
        // Query and documents share one slot, so setting either one replaces the other.
        message.targetTypeCase_ = 5;
    }

    public static void setDocuments(Target2 message, TargetTypes.Documents value) {
        message.getClass();
        value.getClass();
        message.targetType_ = value;
        message.targetTypeCase_ = 6;
    }

    public static void setSnapshotVersion(Target2 message, Version2 value) {
        message.getClass();
        value.getClass();
        message.snapshotVersion_ = value;
    }

    public static void setLastLimboFreeSnapshotVersion(Target2 message, Version2 value) {
        message.getClass();
        value.getClass();
        message.lastLimboFreeSnapshotVersion_ = value;
    }

    public static void clearLastLimboFreeSnapshotVersion(Target2 message) {
        message.getClass();
        // After clearing, the getter falls back to Version2's default instance.
        message.lastLimboFreeSnapshotVersion_ = null;
    }

    public static void setTargetId(Target2 message, int value) {
        // Only the message needs a null check, because the value is a primitive.
        message.getClass();
        message.targetId_ = value;
    }

    public static void setResumeToken(Target2 message, ByteString value) {
        message.getClass();
        value.getClass();
        message.resumeToken_ = value;
    }

    public static void setLastListenSequenceNumber(Target2 message, long value) {
        message.getClass();
        message.lastListenSequenceNumber_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessage.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 returns byte 1 and ordinal 1 returns null.
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // Lists the field names and the two one-of classes that RawMessageInfo reads along
            // with the empty info string.
            Object[] objArr = {"targetType_", "targetTypeCase_","targetId_", "snapshotVersion_", "resumeToken_","lastListenSequenceNumber_", TargetTypes.Query.class, TargetTypes.Documents.class, "lastLimboFreeSnapshotVersion_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (ordinal == 3) {
            return new Target2();
        }
        if (ordinal == 4) {
            return new Builder(null);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw new UnsupportedOperationException();
        }
        // Double-checked locking: the volatile read skips the lock once a parser exists. The
        // second read inside the lock ensures that only one parser is ever created and stored.
        Parser resolveParser = PARSER;
        if (resolveParser == null) {
            synchronized (Target2.class) {
                resolveParser = PARSER;
                if (resolveParser == null) {
                    resolveParser = new GeneratedMessage.DefaultInstanceParser(DEFAULT_INSTANCE);
                    PARSER = resolveParser;
                }
            }
        }
        return resolveParser;
    }

    public static Builder newBuilder() {
        // The default instance creates the builder, which is then cast to this message's Builder
        // type.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Target2 parseFrom(byte[] data) {
        // Parses bytes using the default instance as the prototype.
        return (Target2) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public ByteString getResumeToken() {
        return this.resumeToken_;
    }

    public Version2 getLastLimboFreeSnapshotVersion() {
        Version2 version = this.lastLimboFreeSnapshotVersion_;
        if (version == null) {
            return Version2.getDefaultInstance();
        }
        return version;
    }

    public TargetTypes.Documents getDocuments() {
        // Returns the stored value only when the one-of holds documents, and Documents' default
        // instance otherwise.
        if (this.targetTypeCase_ == 6) {
            return (TargetTypes.Documents) this.targetType_;
        }
        return TargetTypes.Documents.getDefaultInstance();
    }

    public long getLastListenSequenceNumber() {
        return this.lastListenSequenceNumber_;
    }

    public TargetTypes.Query getQuery() {
        // Returns the stored value only when the one-of holds a query, and Query's default
        // instance otherwise.
        if (this.targetTypeCase_ == 5) {
            return (TargetTypes.Query) this.targetType_;
        }
        return TargetTypes.Query.getDefaultInstance();
    }

    public int getTargetId() {
        return this.targetId_;
    }

    public Version2 getSnapshotVersion() {
        Version2 version = this.snapshotVersion_;
        // An unset version reads as Version2's default instance instead of null.
        if (version == null) {
            return Version2.getDefaultInstance();
        }
        return version;
    }
}
