/*
 * Holds a message with a nested record and an integer version on top of the GeneratedMessage2
 * machinery. A static block creates and registers one shared default instance, which parsing and
 * newBuilder start from, and dynamicMethod answers the framework's numbered requests. The static
 * setters write fields directly, and getNested falls back to NestedRecord's default when unset.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class ProtoRecord extends GeneratedMessage2<ProtoRecord, ProtoRecordBuilder> implements BindingProvider {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private NestedRecord nested;
    private int version;

    // Dispatches generated-message operations by their numeric code.
    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Codes are shifted down by one, so code 4 lands on case 3 and returns a new empty record,
        // while code 2 falls through to default and yields null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                ProtoRecord defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecord parseFrom(ByteString2 bytes, ExtensionFilter extensionFilter) {
        return GeneratedMessage2.parseMessage(DEFAULT_INSTANCE, bytes, extensionFilter);
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersion(ProtoRecord protoRecord, int version) {
        protoRecord.version = version;
    }

    public static void setNested(ProtoRecord protoRecord, NestedRecord nested) {
        // Rejects null, so the field is either unset or holds a real record.
        Objects.requireNonNull(nested);
        protoRecord.nested = nested;
    }

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessage2.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public final NestedRecord getNested() {
        NestedRecord nested = this.nested;
        // A null field means unset, and the default NestedRecord is returned in its place.
        return nested == null ? NestedRecord.getDefaultInstance() : nested;
    }

    public final int getVersion() {
        return this.version;
    }
}
