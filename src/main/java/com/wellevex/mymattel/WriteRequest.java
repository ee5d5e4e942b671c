/*
 * Protocol-buffer-lite message for one write. A oneof operation (update document, delete or verify
 * string, or transform) is held in operation_ and tagged by operationCase_. Alongside it sit an
 * optional update mask, an optional current-document precondition and a repeated list of field
 * transforms. Getters return defaults instead of null when a field is unset or a different oneof
 * case is active. The static setters mutate the given instance directly and reject null.
 * dynamicMethod hands the runtime the schema, new instances, builders, the shared default and a
 * lazily created parser.
 */
package com.wellevex.mymattel;

import java.util.List;
import java.util.Objects;

public final class WriteRequest extends GeneratedMessageLite<WriteRequest, WriteRequest.Builder> implements StateHolder2 {
    /**
     * Tags 1, 2, 5 and 6 belong to the operation oneof; 3, 4 and 7 are separate fields.
     */
    public static final int CURRENT_DOCUMENT_FIELD_NUMBER = 4;
    public static final int DELETE_FIELD_NUMBER = 2;
    private static final WriteRequest DEFAULT_INSTANCE;
    private static volatile Parser<WriteRequest> PARSER = null;
    public static final int TRANSFORM_FIELD_NUMBER = 6;
    public static final int UPDATE_FIELD_NUMBER = 1;
    public static final int UPDATE_MASK_FIELD_NUMBER = 3;
    public static final int UPDATE_TRANSFORMS_FIELD_NUMBER = 7;
    public static final int VERIFY_FIELD_NUMBER = 5;
    private Precondition currentDocument_;
    /**
     * Holds the value of the active oneof case, so its runtime type depends on operationCase_.
     */
    private Object operation_;
    private DocumentMask updateMask_;
    /**
     * 0 means no operation; otherwise it equals the field number of the value in operation_.
     */
    private int operationCase_ = 0;
    /**
     * Starts as the shared empty list; addUpdateTransforms swaps in a mutable copy before its
     * first add.
     */
    private ProtoUtil.ListCopy<DocumentTransform.FieldTransform> updateTransforms_ =
            (ProtoUtil.ListCopy<DocumentTransform.FieldTransform>) (ProtoUtil.ListCopy) ArrayProtoList.EMPTY;

    public enum UpdateCase {
        UPDATE(1),
        DELETE(2),
        VERIFY(5),
        TRANSFORM(6),
        OPERATION_NOT_SET(0);

        UpdateCase(int value) {
        }
    }

    public UpdateCase getOperationCase() {
        switch (this.operationCase_) {
            case 0:
                return UpdateCase.OPERATION_NOT_SET;
            case 1:
                return UpdateCase.UPDATE;
            case 2:
                return UpdateCase.DELETE;
            case 5:
                return UpdateCase.VERIFY;
            case 6:
                return UpdateCase.TRANSFORM;
            // Any tag besides the five listed gives null rather than an enum constant.
            default:
                return null;
        }
    }

    public boolean hasUpdate() {
        return this.operationCase_ == 1;
    }

    public Document getUpdate() {
        if (this.operationCase_ == 1) {
            return (Document) this.operation_;
        }
        // Returns the shared default Document whenever the update case is not active, so callers
        // never get null.
        return Document.getDefaultInstanceShared();
    }

    public static void setUpdate(WriteRequest $this, Document value) {
        Objects.requireNonNull($this);
        Objects.requireNonNull(value);
        // Setting value and tag together replaces any earlier operation; e.g. a delete name is
        // dropped once an update is set.
        $this.operation_ = value;
        $this.operationCase_ = 1;
    }

    public boolean hasUpdateMask() {
        return this.updateMask_ != null;
    }

    public DocumentMask getUpdateMask() {
        DocumentMask documentMask = this.updateMask_;
        // An unset mask reads as the default instance; hasUpdateMask is the only way to tell unset
        // from empty.
        return documentMask == null ? DocumentMask.getDefaultInstance() : documentMask;
    }

    public static void setUpdateMask(WriteRequest $this, DocumentMask value) {
        Objects.requireNonNull($this);
        Objects.requireNonNull(value);
        $this.updateMask_ = value;
    }

    public List<DocumentTransform.FieldTransform> getUpdateTransformsList() {
        return this.updateTransforms_;
    }

    public static void addUpdateTransforms(WriteRequest $this, DocumentTransform.FieldTransform value) {
        Objects.requireNonNull($this);
        Objects.requireNonNull(value);
        ProtoUtil.ListCopy<DocumentTransform.FieldTransform> listCopy = $this.updateTransforms_;
        if (!listCopy.isModifiable()) {
            // Copies the list on first write when it is not modifiable, e.g. the shared empty
            // list, before adding.
            $this.updateTransforms_ = GeneratedMessageLite.mutableCopy(listCopy);
        }
        $this.updateTransforms_.add(value);
    }

    public boolean hasCurrentDocument() {
        return this.currentDocument_ != null;
    }

    public Precondition getCurrentDocument() {
        Precondition precondition = this.currentDocument_;
        return precondition == null ? Precondition.getDefaultInstance() : precondition;
    }

    public static void setCurrentDocument(WriteRequest $this, Precondition value) {
        Objects.requireNonNull($this);
        Objects.requireNonNull(value);
        $this.currentDocument_ = value;
    }

    public String getDelete() {
        // Returns an empty string unless the delete case is active.
        return this.operationCase_ == 2 ? (String) this.operation_ : "";
    }

    public static void setDelete(WriteRequest $this, String value) {
        Objects.requireNonNull($this);
        Objects.requireNonNull(value);
        $this.operationCase_ = 2;
        $this.operation_ = value;
    }

    public String getVerify() {
        return this.operationCase_ == 5 ? (String) this.operation_ : "";
    }

    public static void setVerify(WriteRequest $this, String value) {
        Objects.requireNonNull($this);
        Objects.requireNonNull(value);
        $this.operationCase_ = 5;
        $this.operation_ = value;
    }

    public boolean hasTransform() {
        return this.operationCase_ == 6;
    }

    public DocumentTransform getTransform() {
        if (this.operationCase_ == 6) {
            return (DocumentTransform) this.operation_;
        }
        // Returns the default transform whenever the transform case is not active.
        return DocumentTransform.getDefaultInstance();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WriteRequest, Builder> implements StateHolder2 {
        public Builder() {
            super(WriteRequest.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 returns byte 1, case 1 null, case 2 the field schema, case 3 a fresh message,
        // case 4 a builder, case 5 the shared default and case 6 the parser; any other ordinal
        // throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the backing field names and the message classes of the oneof and repeated
                // entries; operation_ and operationCase_ together make up the oneof.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"operation_", "operationCase_", Document.class, "updateMask_", "currentDocument_", DocumentTransform.class, "updateTransforms_", DocumentTransform.FieldTransform.class});
            case 3:
                return new WriteRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so the fast path reads it without
                // locking, and the recheck under the lock stops two threads from each creating a
                // parser.
                Parser<WriteRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (WriteRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The static initializer creates and registers the default before any getDefaultInstance,
        // newBuilder or parser call can use it.
        WriteRequest defaultInstance = new WriteRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WriteRequest.class, defaultInstance);
    }

    public static WriteRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static Builder newBuilderFrom(WriteRequest prototype) {
        Builder builder = (Builder) DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite runs before mergeFromInstance writes the prototype's fields into
        // builder.instance.
        builder.copyOnWrite();
        builder.mergeFromInstance(builder.instance, prototype);
        return builder;
    }
}
