/*
 * Represents a protobuf-lite style message whose single responseType_ slot holds one of five
 * payloads, with responseTypeCase_ recording which field number is set, or 0 for none. dispatch
 * serves the runtime's requests by ordinal: schema info, new instances, builders, the default
 * instance and a lazily built parser. Each typed getter returns the payload only when the case
 * matches and otherwise returns that payload type's default instance. The static block creates and
 * registers DEFAULT_INSTANCE, which the Builder and both default accessors share.
 */
package com.wellevex.mymattel;

public final class ListenResponse2 extends GeneratedMessage<ListenResponse2, ListenResponse2.Builder> implements StateHolder2 {

    private static final ListenResponse2 DEFAULT_INSTANCE;
    public static final int DOCUMENT_CHANGE_FIELD_NUMBER = 3;
    public static final int DOCUMENT_DELETE_FIELD_NUMBER = 4;
    public static final int DOCUMENT_REMOVE_FIELD_NUMBER = 6;
    public static final int FILTER_FIELD_NUMBER = 5;
    private static volatile Parser<ListenResponse2> PARSER = null;
    public static final int TARGET_CHANGE_FIELD_NUMBER = 2;
    private Object responseType_;
    private int responseTypeCase_ = 0;

    @Override
    public final Object dispatch(GeneratedMessage.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Case 2 hands over the names of the oneof value and case fields, followed by the five
        // payload classes.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"responseType_", "responseTypeCase_", TargetChange.class, DocumentChange.class, DocumentDelete.class, TargetCount.class, DocumentRemove.class};
                ListenResponse2 listenResponse2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(listenResponse2, "", objArr);
            case 3:
                return new ListenResponse2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read outside and again inside the
                // lock, so concurrent first callers end up sharing one parser.
                Parser<ListenResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (ListenResponse2.class) {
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

    public static ListenResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public DocumentChange getDocumentChange() {
        // Case 3 is DOCUMENT_CHANGE_FIELD_NUMBER. Any other case, including 0 for unset, yields
        // the empty default instead of null.
        if (this.responseTypeCase_ == 3) {
            return (DocumentChange) this.responseType_;
        }
        return DocumentChange.getDefaultInstance();
    }

    public DocumentDelete getDocumentDelete() {
        if (this.responseTypeCase_ == 4) {
            return (DocumentDelete) this.responseType_;
        }
        return DocumentDelete.getDefaultInstance();
    }

    public DocumentRemove getDocumentRemove() {
        if (this.responseTypeCase_ == 6) {
            return (DocumentRemove) this.responseType_;
        }
        return DocumentRemove.getDefaultInstance();
    }

    /**
     * The field numbered FILTER_FIELD_NUMBER (5) holds a TargetCount.
     */
    public TargetCount getFilter() {
        if (this.responseTypeCase_ == 5) {
            return (TargetCount) this.responseType_;
        }
        return TargetCount.getDefaultInstance();
    }

    /**
     * Maps the stored field number to a separate ordinal. For example, case 3 gives 2 and case 6
     * gives 4, while the unset case 0 gives 6 and case 1 or any unknown number gives 0.
     */
    public int getResponseTypeNumber() {
        switch (this.responseTypeCase_) {
            case 0:
                return 6;
            case 1:
            default:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 5;
            case 6:
                return 4;
        }
    }

    static {
        // Runs on class initialization, so DEFAULT_INSTANCE is set before dispatch or any Builder
        // reads it.
        ListenResponse2 listenResponse2 = new ListenResponse2();
        DEFAULT_INSTANCE = listenResponse2;
        GeneratedMessage.registerDefaultInstance(ListenResponse2.class, listenResponse2);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ListenResponse2, Builder> implements StateHolder2 {
        /**
         * Every builder starts from the shared default instance.
         */
        public Builder() {
            super(ListenResponse2.getDefaultInstance());
        }
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ListenResponse2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public TargetChange getTargetChange() {
        if (this.responseTypeCase_ == 2) {
            return (TargetChange) this.responseType_;
        }
        return TargetChange.getDefaultInstance();
    }
}
