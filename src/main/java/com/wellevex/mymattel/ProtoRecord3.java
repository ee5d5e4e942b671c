/*
 * Protocol-buffer message with four int32 fields (numbers 1, 2, 5, 6), two nested ProtoRecord2
 * fields (3 and 4), extensions, and unknown fields kept as raw bytes. bitField0 records which
 * fields are present: 1 is firstValue, 2 secondValue, 4 thirdNested, 8 fifthValue, 16
 * fourthNested, 32 sixthValue, so fields 4 and 5 do not follow the bit order. Messages come either
 * from the stream constructor, reached through PARSER, or from Builder.buildPartial, which copies
 * values and presence bits. build additionally requires isInitialized, which needs secondValue
 * set. Serialized size and initialization state are each computed once and cached.
 */
package com.wellevex.mymattel;

import java.io.IOException;

public final class ProtoRecord3 extends GeneratedMessage.ExtendableMessage<ProtoRecord3> {
    /**
     * Shared empty message with no presence bits, filled in by the static block; Builder.mergeFrom
     * skips it by identity.
     */
    public static final ProtoRecord3 DEFAULT_INSTANCE;
    /**
     * Parses by running the stream constructor; "partial" means no isInitialized check is applied
     * to the result.
     */
    public static Parser<ProtoRecord3> PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new ProtoRecord3(codedInput, extensionRegistry, null);
        }
    };
    /**
     * A field counts as present only if its bit is set, because an unset int field also reads 0.
     */
    public int bitField0;
    public int firstValue;
    public int fifthValue;
    public ProtoRecord2 fourthNested;
    public int secondValue;
    public int sixthValue;
    public ProtoRecord2 thirdNested;
    /**
     * Bytes of fields whose tags this class does not recognise; writeTo copies them back out
     * unchanged after the known fields.
     */
    public final ByteString3 unknownFields;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once set, getSerializedSize returns this value without
     * recomputing.
     */
    public int memoizedSerializedSize = -1;

    @Override
    public MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Accumulates field values and presence bits; the nested fields start as
     * ProtoRecord2.DEFAULT_INSTANCE, so an unset nested field is never null.
     */
    public static final class Builder extends GeneratedMessage.MessageBuilder {
        public int bitField0;
        public int firstValue;
        public int secondValue;
        public ProtoRecord2 thirdNested = ProtoRecord2.DEFAULT_INSTANCE;
        public int fifthValue;
        public ProtoRecord2 fourthNested = ProtoRecord2.DEFAULT_INSTANCE;
        public int sixthValue;

        /**
         * Parses a whole message from the stream and then merges it in. If parsing fails, whatever
         * was read is merged in first and the exception is then rethrown.
         */
        public Builder mergeFromStream(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            ProtoRecord3 protoRecord3 = null;
            ProtoRecord3 protoRecord32;
            try {
                try {
                    protoRecord32 = (ProtoRecord3) ((AbstractParser) ProtoRecord3.PARSER).parsePartialFrom(codedInput, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep what was read so far so it can still be merged
                    protoRecord3 = (ProtoRecord3) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // Only an InvalidProtocolBufferException carrying an unfinished message changes
                // the builder; any other failure leaves it as it was.
                if (protoRecord3 != null) {
                    mergeFrom(protoRecord3);
                }
                throw th;
            }
            if (protoRecord32 != null) {
                mergeFrom(protoRecord32);
            }
            return this;
        }

        @Override
        public GeneratedMessage.BaseBuilder mergeFromMessage(GeneratedMessage generatedMessage) {
            mergeFrom((ProtoRecord3) generatedMessage);
            return this;
        }

        @Override
        public MessageLite build() {
            // Fails, for example, when secondValue was never set, since isInitialized requires bit
            // 2.
            ProtoRecord3 buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new UninitializedMessageException();
        }

        /**
         * All six values are copied whatever their bits, but each presence bit carries over one
         * for one. Example: builder bits 0b000110 give the message bits 6, marking secondValue and
         * thirdNested present.
         */
        public ProtoRecord3 buildPartial() {
            ProtoRecord3 protoRecord3 = new ProtoRecord3(this, null);
            int i = this.bitField0;
            int i2 = 0;
            if ((i & 1) == 1) {
                i2 = 1;
            }
            protoRecord3.firstValue = this.firstValue;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            protoRecord3.secondValue = this.secondValue;
            if ((i & 4) == 4) {
                i2 |= 4;
            }
            protoRecord3.thirdNested = this.thirdNested;
            if ((i & 8) == 8) {
                i2 |= 8;
            }
            protoRecord3.fifthValue = this.fifthValue;
            if ((i & 16) == 16) {
                i2 |= 16;
            }
            protoRecord3.fourthNested = this.fourthNested;
            if ((i & 32) == 32) {
                i2 |= 32;
            }
            protoRecord3.sixthValue = this.sixthValue;
            protoRecord3.bitField0 = i2;
            return protoRecord3;
        }

        @Override
        public Object clone() {
            // The copy goes through buildPartial and mergeFrom, so only present fields carry over;
            // unset fields in the clone hold their defaults.
            Builder send = new Builder();
            send.mergeFrom(buildPartial());
            return send;
        }

        public Builder mergeFrom(ProtoRecord3 protoRecord3) {
            // Identity check: merging the shared empty message changes nothing.
            if (protoRecord3 == ProtoRecord3.DEFAULT_INSTANCE) {
                return this;
            }
            // For scalar fields, a value present in the source overwrites the builder's, so the
            // last merge wins.
            if ((protoRecord3.bitField0 & 1) == 1) {
                this.bitField0 |= 1;
                this.firstValue = protoRecord3.firstValue;
            }
            if ((protoRecord3.bitField0 & 2) == 2) {
                this.bitField0 |= 2;
                this.secondValue = protoRecord3.secondValue;
            }
            // A present nested message is combined with the builder's existing one through
            // MessageMergeHelper.merge, but only when the builder already has it set and not as
            // the shared default; otherwise the incoming message replaces it.
            if (protoRecord3.hasThirdNested()) {
                ProtoRecord2 protoRecord2 = protoRecord3.thirdNested;
                if ((this.bitField0 & 4) == 4) {
                    ProtoRecord2 protoRecord22 = this.thirdNested;
                    if (protoRecord22 != ProtoRecord2.DEFAULT_INSTANCE) {
                        protoRecord2 = MessageMergeHelper.merge(protoRecord22, protoRecord2);
                    }
                }
                this.thirdNested = protoRecord2;
                this.bitField0 |= 4;
            }
            if ((protoRecord3.bitField0 & 8) == 8) {
                this.bitField0 |= 8;
                this.fifthValue = protoRecord3.fifthValue;
            }
            if (protoRecord3.hasFourthNested()) {
                ProtoRecord2 protoRecord2 = protoRecord3.fourthNested;
                if ((this.bitField0 & 16) == 16) {
                    ProtoRecord2 protoRecord22 = this.fourthNested;
                    if (protoRecord22 != ProtoRecord2.DEFAULT_INSTANCE) {
                        protoRecord2 = MessageMergeHelper.merge(protoRecord22, protoRecord2);
                    }
                }
                this.fourthNested = protoRecord2;
                this.bitField0 |= 16;
            }
            if ((protoRecord3.bitField0 & 32) == 32) {
                this.bitField0 |= 32;
                this.sixthValue = protoRecord3.sixthValue;
            }
            // Unknown bytes are appended, not replaced, so they accumulate across successive
            // merges.
            mergeExtensionFields(protoRecord3);
            ((GeneratedMessage.BaseBuilder) this).unknownFields = ((GeneratedMessage.BaseBuilder) this).unknownFields.concat(protoRecord3.unknownFields);
            return this;
        }

        @Override
        public GeneratedMessage.BaseBuilder cloneBuilder() {
            Builder send = new Builder();
            send.mergeFrom(buildPartial());
            return send;
        }

        @Override
        public AbstractMessageLite.Builder readFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            // readFrom and mergeFromInput both delegate to mergeFromStream, so stream input always
            // merges into the builder's current state.
            mergeFromStream(codedInput, extensionRegistry);
            return this;
        }

        @Override
        public MessageLite.Builder mergeFromInput(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            mergeFromStream(codedInput, extensionRegistry);
            return this;
        }
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        Builder newBuilder = new Builder();
        // The builder receives only present fields, plus extensions and unknown bytes.
        newBuilder.mergeFrom(this);
        return newBuilder;
    }

    public boolean hasFourthNested() {
        return (this.bitField0 & 16) == 16;
    }

    public boolean hasThirdNested() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Only the unknown bytes are taken here; field values and presence bits are filled in by
     * buildPartial after this returns.
     */
    public ProtoRecord3(GeneratedMessage.MessageBuilder messageBuilder, AccessMarker accessMarker) {
        super(messageBuilder);
        this.unknownFields = ((GeneratedMessage.BaseBuilder) messageBuilder).unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each tag is
     * field number << 3 | wire type, so 8, 16, 40 and 48 are varint fields 1, 2, 5 and 6, and 26
     * and 34 are the length-delimited messages 3 and 4.
     */
    public ProtoRecord3(CodedInput codedInput, ExtensionRegistry extensionRegistry, AccessMarker accessMarker) throws InvalidProtocolBufferException {
        // Defaults are set before reading so that absent fields read back as 0 or the default
        // nested message.
        this.firstValue = 0;
        this.secondValue = 0;
        ProtoRecord2 protoRecord2 = ProtoRecord2.DEFAULT_INSTANCE;
        this.thirdNested = protoRecord2;
        this.fifthValue = 0;
        this.fourthNested = protoRecord2;
        this.sixthValue = 0;
        // Unrecognised fields are re-encoded into this buffer and become unknownFields at the end.
        ByteString3.ByteStringOutput newOutput = ByteString3.newOutput();
        CodedOutput newInstance = CodedOutput.newInstance(newOutput, 1);
        boolean z = false;
        while (!z) {
            try {
                try {
                    int readTag = codedInput.readTag();
                    if (readTag == 0) {
                        z = true;
                    } else if (readTag != 8) {
                        if (readTag != 16) {
                            if (readTag == 26) {
                                ProtoRecord2.Builder builder = null;
                                // If field 3 occurs again in the stream, the new message is merged
                                // into the earlier one instead of replacing it; field 4 below does
                                // the same.
                                if ((this.bitField0 & 4) == 4) {
                                    builder = ProtoRecord2.newBuilder(this.thirdNested);
                                }
                                ProtoRecord2 protoRecord22 = (ProtoRecord2) codedInput.readMessage(ProtoRecord2.PARSER, extensionRegistry);
                                this.thirdNested = protoRecord22;
                                if (builder != null) {
                                    builder.mergeFromMessage(protoRecord22);
                                    this.thirdNested = builder.buildPartial();
                                }
                                this.bitField0 |= 4;
                            } else if (readTag == 34) {
                                ProtoRecord2.Builder builder2 = null;
                                if ((this.bitField0 & 16) == 16) {
                                    builder2 = ProtoRecord2.newBuilder(this.fourthNested);
                                }
                                ProtoRecord2 protoRecord23 = (ProtoRecord2) codedInput.readMessage(ProtoRecord2.PARSER, extensionRegistry);
                                this.fourthNested = protoRecord23;
                                if (builder2 != null) {
                                    builder2.mergeFromMessage(protoRecord23);
                                    this.fourthNested = builder2.buildPartial();
                                }
                                this.bitField0 |= 16;
                            } else if (readTag == 40) {
                                this.bitField0 |= 8;
                                // A repeated scalar field simply overwrites the earlier value.
                                this.fifthValue = codedInput.readInt32();
                            } else if (readTag != 48) {
                                // An unrecognised tag is copied into the unknown-field output; a
                                // false return ends parsing.
                                if (!parseUnknownField(codedInput, newInstance, extensionRegistry, readTag)) {
                                    z = true;
                                }
                            } else {
                                this.bitField0 |= 32;
                                this.sixthValue = codedInput.readInt32();
                            }
                        } else {
                            this.bitField0 |= 2;
                            this.secondValue = codedInput.readInt32();
                        }
                    } else {
                        this.bitField0 |= 1;
                        this.firstValue = codedInput.readInt32();
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly built message is attached so that callers such as mergeFromStream
                    // can still merge what was read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are wrapped, so callers only ever see
                    // InvalidProtocolBufferException, with the partial message attached.
                    InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                    e3.unfinishedMessage = this;
                    throw e3;
                }
            } catch (Throwable th) {
                // On failure the unknown bytes are still flushed and stored, and extensions
                // frozen, before rethrowing, so the attached partial message is complete as far as
                // it goes.
                try {
                    newInstance.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = newOutput.toByteString();
                }
                this.extensions.makeImmutable();
                throw th;
            }
        }
        // The normal path finishes the same way; an IOException from flush is ignored and the
        // buffer's contents are kept.
        try {
            newInstance.flush();
        } catch (IOException unused) {
        } finally {
            this.unknownFields = newOutput.toByteString();
        }
        this.extensions.makeImmutable();
    }

    static {
        // Built with the no-argument constructor, so every presence bit stays clear and
        // unknownFields is empty.
        ProtoRecord3 protoRecord3 = new ProtoRecord3();
        DEFAULT_INSTANCE = protoRecord3;
        protoRecord3.firstValue = 0;
        protoRecord3.secondValue = 0;
        ProtoRecord2 protoRecord2 = ProtoRecord2.DEFAULT_INSTANCE;
        protoRecord3.thirdNested = protoRecord2;
        protoRecord3.fifthValue = 0;
        protoRecord3.fourthNested = protoRecord2;
        protoRecord3.sixthValue = 0;
    }

    public ProtoRecord3() {
        this.unknownFields = ByteString3.EMPTY;
    }

    @Override
    public int getSerializedSize() {
        // Sums the encoded sizes of present fields, extensions and unknown bytes. Example: with
        // only secondValue = 5 set and no extensions or unknown bytes, one tag byte plus one
        // varint byte gives 2.
        int i;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0 & 1) == 1) {
            i = CodedOutput.computeInt32Size(1, this.firstValue) + 0;
        } else {
            i = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            i += CodedOutput.computeInt32Size(2, this.secondValue);
        }
        if ((this.bitField0 & 4) == 4) {
            i += CodedOutput.computeMessageSize(3, this.thirdNested);
        }
        if ((this.bitField0 & 16) == 16) {
            i += CodedOutput.computeMessageSize(4, this.fourthNested);
        }
        // Fields are counted in field-number order, which is why bit 16 (field 4) is checked
        // before bit 8 (field 5).
        if ((this.bitField0 & 8) == 8) {
            i += CodedOutput.computeInt32Size(5, this.fifthValue);
        }
        if ((this.bitField0 & 32) == 32) {
            i += CodedOutput.computeInt32Size(6, this.sixthValue);
        }
        int extensionsSerializedSize = i + extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = extensionsSerializedSize;
        return extensionsSerializedSize;
    }

    @Override
    public void writeTo(CodedOutput codedOutput) {
        // Called for its side effect of filling memoizedSerializedSize before anything is written.
        getSerializedSize();
        GeneratedMessage.ExtendableMessage<ProtoRecord3>.ExtensionWriter extensionWriter = newExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt32(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeInt32(2, this.secondValue);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutput.writeMessage(3, this.thirdNested);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutput.writeMessage(4, this.fourthNested);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutput.writeInt32(5, this.fifthValue);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutput.writeInt32(6, this.sixthValue);
        }
        // Extensions up to field number 200 follow the known fields, and unknown bytes are written
        // last, matching the layout that getSerializedSize counts.
        extensionWriter.writeUntil(200, codedOutput);
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Returns the cached answer when one exists, so the checks below run at most once per
        // instance.
        byte b = this.memoizedIsInitialized;
        int i;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // secondValue is the only scalar field whose presence is required; without it the message
        // is uninitialized however many other fields are set.
        if ((this.bitField0 & 2) == 2) {
            i = 1;
        } else { i = 0; }
        if (i == 0) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // A nested message is checked only when present; an absent one holds the default and does
        // not count.
        if (hasThirdNested() && !this.thirdNested.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasFourthNested() && !this.fourthNested.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
}
