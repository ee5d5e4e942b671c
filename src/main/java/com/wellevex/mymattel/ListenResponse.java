/*
 * Defines a protobuf-lite style message with a database string, a string-to-string labels map and
 * a one-of target change that holds either a PathSegment2 to add or an int target to remove.
 * Static setters write fields directly into an instance, while dynamicMethod supplies the runtime
 * with a schema, fresh instances, a builder, the shared default and a parser. A single default
 * instance, built and registered when the class loads, backs getDefaultInstance, newBuilder and
 * the parser.
 */
package com.wellevex.mymattel;

import com.google.crypto.tink.shaded.protobuf.MapFieldLite;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import java.util.Map;
import java.util.Objects;

public final class ListenResponse extends GeneratedMessage<ListenResponse, ListenResponse.ListenResponseBuilder> implements StateHolder2 {
    public static final int ADD_TARGET_FIELD_NUMBER = 2;
    public static final int DATABASE_FIELD_NUMBER = 1;
    public static final int LABELS_FIELD_NUMBER = 4;
    public static final int REMOVE_TARGET_FIELD_NUMBER = 3;
    private static final ListenResponse DEFAULT_INSTANCE;
    private static volatile Parser<ListenResponse> PARSER;
    private String database_;
    private MapFieldLite<String, String> labels_;
    /**
     * Holds the value of whichever target-change member is set, as selected by targetChangeCase_.
     */
    private Object targetChange_;
    /**
     * Stores the field number of the set member: 0 for none, 2 for add target (a PathSegment2), 3
     * for remove target (an Integer).
     */
    private int targetChangeCase_;

    static {
        ListenResponse listenResponse = new ListenResponse();
        DEFAULT_INSTANCE = listenResponse;
        GeneratedMessage.registerDefaultInstance(ListenResponse.class, listenResponse);
    }

    public ListenResponse() {
        this.targetChangeCase_ = 0;
        this.labels_ = MapFieldLite.emptyMapField();
        this.database_ = "";
    }

    /**
     * Copy-on-write: the initial map is the shared empty field and not mutable, so the first call
     * swaps in a mutable copy; the live map is returned, so puts land in the message.
     */
    public static Map getLabelsMutable(ListenResponse listenResponse) {
        MapFieldLite<String, String> labels = listenResponse.labels_;
        if (!labels.isMutable()) {
            listenResponse.labels_ = labels.mutableCopy();
        }
        return listenResponse.labels_;
    }

    public static void setDatabase(ListenResponse listenResponse, String database) {
        // A null message or database throws NullPointerException before anything changes.
        Objects.requireNonNull(listenResponse);
        Objects.requireNonNull(database);
        listenResponse.database_ = database;
    }

    public static void setAddTarget(ListenResponse listenResponse, PathSegment2 pathSegment2) {
        Objects.requireNonNull(listenResponse);
        Objects.requireNonNull(pathSegment2);
        listenResponse.targetChange_ = pathSegment2;
        listenResponse.targetChangeCase_ = 2;
    }

    public static void setRemoveTarget(ListenResponse listenResponse, int removeTarget) {
        // Overwrites any add target, since both members share one slot; setRemoveTarget(r, 7)
        // leaves case 3 holding Integer 7.
        listenResponse.targetChangeCase_ = 3;
        listenResponse.targetChange_ = Integer.valueOf(removeTarget);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessage.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Each MethodToInvoke ordinal selects one action; ordinals above 6 throw
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"targetChange_", "targetChangeCase_", "database_", PathSegment2.class, "labels_", LabelsDefaults.labelsDefault});
            case 3:
                return new ListenResponse();
            case 4:
                return new ListenResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once, then rechecked under
                // the class lock so only one parser is created and published.
                Parser<ListenResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListenResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultInstanceParser<ListenResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ListenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListenResponseBuilder newBuilder() {
        return (ListenResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class ListenResponseBuilder extends GeneratedMessage.GeneratedBuilder<ListenResponse, ListenResponseBuilder> implements StateHolder2 {
        public ListenResponseBuilder() {
            super(ListenResponse.getDefaultInstance());
        }
    }

    /**
     * Holds the entry template for the labels map, with string keys and values, passed into the
     * schema.
     */
    public static final class LabelsDefaults {
        public static final MapEntry<String, String> labelsDefault;

        static {
            FieldType stringType = FieldType.STRING;
            labelsDefault = new MapEntry<String, String>(stringType, "", stringType, "");
        }
    }
}
