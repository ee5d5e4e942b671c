/*
 * Protocol-buffer lite message for a named document with a string-keyed map of field items and
 * create and update timestamps. The runtime drives it through dynamicMethod, which returns the
 * field layout, fresh instances, builders, the shared default or a lazily built parser, chosen by
 * operation ordinal. Fields change through static setters that take the target document, and the
 * map is made mutable before any entry is written.
 */
package com.wellevex.mymattel;

import com.google.maps.android.quadtree.PointQuadTree.Item;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class Document extends GeneratedMessageLite<Document, Document.Builder> implements StateHolder {
    public static final int CREATE_TIME_FIELD_NUMBER = 3;
    public static final int FIELDS_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<Document> PARSER = null;
    public static final int UPDATE_TIME_FIELD_NUMBER = 4;
    private Version2 createTime_;
    private Version2 updateTime_;
    private final static Document DEFAULT_INSTANCE = new Document();
    private MapFieldLite<String, Item> fields_ = MapFieldLite.EMPTY_MAP_FIELD;
    private String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 0 always returns byte 1 and ordinal 1 returns null, whatever the arguments;
        // ordinals above 6 throw.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names follow field numbers 1 to 4, with the map's default entry placed
                // right after fields_ as its entry prototype.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "fields_", FieldsDefaults.DEFAULT_ENTRY, "createTime_", "updateTime_"});
            case 3:
                return new Document();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Document> parser = PARSER;
                if (parser == null) {
                    synchronized (Document.class) {
                        // Rechecked inside the lock so that two threads which both saw null do not
                        // each create a parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Map<String, Item> getFieldsMap() {
        // Returns a read-only view; writes go through getMutableFieldsMap.
        return Collections.unmodifiableMap(this.fields_);
    }

    public static Document getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Document, Builder> implements StateHolder {
        public Builder() {
            super(Document.getDefaultInstance());
        }
    }

    public static Document getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public String getName() {
        return this.name_;
    }

    public static void setName(Document document, String str) {
        Objects.requireNonNull(document);
        Objects.requireNonNull(str);
        document.name_ = str;
    }

    public static Map getMutableFieldsMap(Document document) {
        MapFieldLite fields = document.fields_;
        // A map that is not mutable is replaced by a mutable copy before it is returned, and later
        // calls reuse that copy.
        if (!fields.isMutable) {
            document.fields_ = fields.mutableCopy();
        }
        return document.fields_;
    }

    public Version2 getUpdateTime() {
        Version2 version2 = this.updateTime_;
        // An unset update time reads as the Version2 default instance, never as null.
        return version2 == null ? Version2.getDefaultInstance() : version2;
    }

    public static final class FieldsDefaults {
        public static final MapEntryLite<String, Item> DEFAULT_ENTRY;

        static {
            WireFieldType keyType = WireFieldType.STRING;
            DEFAULT_ENTRY = new MapEntryLite<>(keyType, "", WireFieldType.MESSAGE, Item.getDefaultInstance());
        }
    }

    public static void setUpdateTime(Document document, Version2 version2) {
        Objects.requireNonNull(document);
        Objects.requireNonNull(version2);
        document.updateTime_ = version2;
    }
}
