/*
 * Holds a message with int fields 1, 2, 5 and 7, nested messages 4 and 6, repeated message lists 3
 * and 8 and a repeated int field 31, plus extensions and unknown bytes, and converts it to and
 * from a tag-based binary encoding. Parsing goes through PARSER into the stream constructor, which
 * fills fields tag by tag and then seals the lists. getSerializedSize and writeTo emit the set
 * fields in field-number order. Builder gathers values under its own presence bits, merges
 * messages field by field and produces a message through buildPartial, or through build, which
 * also demands isInitialized. A list is shared between builder and message until the builder next
 * changes it, and the builder copies it before that change.
 */
package com.wellevex.mymattel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExtensionMessage extends ProtoMessage.ExtensibleMessage<ExtensionMessage> {
    /**
     * Each parse builds a fresh message through the stream constructor; the marker argument is
     * passed as null.
     */
    public static MessageParser<ExtensionMessage> PARSER = new AbstractMessageParser() {
        @Override
        public Object parseMessage(CodedInput input, ExtensionLookup registry) {
            return new ExtensionMessage(input, registry, null);
        }
    };
    /**
     * Created with the no-arg constructor, so its field values only come from the initFields call
     * in the static block below.
     */
    public static final ExtensionMessage DEFAULT_INSTANCE = new ExtensionMessage();
    /**
     * Presence bits: 1 id, 2 version, 4 nestedA, 8 count, 16 nestedB, 32 priority. The lists carry
     * no bit and count as present when non-empty.
     */
    public int bitField0;
    public int count;
    public List<ItemMessage> items;
    public List<EntryMessage> entries;
    public int id;
    public NestedMessage nestedA;
    public NestedMessage nestedB;
    public List<Integer> numbers;
    public int priority;
    public final ByteString3 unknownFields;
    public int version;
    /**
     * Both caches start at -1, meaning not yet computed; isInitialized stores 0 or 1 and
     * getSerializedSize stores the byte count.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    // Reads fields until the end of input or a tag that cannot be handled
    public ExtensionMessage(CodedInput input, ExtensionLookup registry, AccessMarker marker) {
        try {
            initFields();
            // Tags this class does not handle are copied into this buffer so they can be written
            // back out unchanged by writeTo.
            ByteString3.Output unknownOutput = ByteString3.newOutput();
            CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownOutput, 1);
            boolean done = false;
            // Tracks which lists this constructor has replaced with its own ArrayList (4 entries,
            // 128 items, 256 numbers), so each list is created once and sealed in the finally
            // block.
            int mutableBits = 0;
            try {
                while (!done) {
                    // A tag is field number shifted left by 3, or-ed with the wire type; for
                    // example 34 is field 4 with type 2 (length-delimited) and 40 is field 5 with
                    // type 0 (varint).
                    int tag = input.readTag();
                    NestedMessage.Builder subBuilder = null;
                    switch (tag) {
                        // Tag 0 marks the end of input and stops the loop.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0 |= 1;
                            this.id = input.readInt32();
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.version = input.readInt32();
                            break;
                        case 26:
                            if ((mutableBits & 4) != 4) {
                                this.entries = new ArrayList<>();
                                mutableBits |= 4;
                            }
                            this.entries.add(input.readMessage(EntryMessage.PARSER, registry));
                            break;
                        case 34:
                            // If field 4 already appeared earlier in the same input, the new
                            // occurrence is merged into the earlier value instead of replacing it;
                            // field 6 below follows the same rule.
                            if ((this.bitField0 & 4) == 4) {
                                subBuilder = NestedMessage.newBuilder(this.nestedA);
                            }
                            this.nestedA = input.readMessage(NestedMessage.PARSER, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(this.nestedA);
                                this.nestedA = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 4;
                            break;
                        case 40:
                            this.bitField0 |= 8;
                            this.count = input.readInt32();
                            break;
                        case 50:
                            if ((this.bitField0 & 16) == 16) {
                                subBuilder = NestedMessage.newBuilder(this.nestedB);
                            }
                            this.nestedB = input.readMessage(NestedMessage.PARSER, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(this.nestedB);
                                this.nestedB = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 16;
                            break;
                        case 56:
                            this.bitField0 |= 32;
                            this.priority = input.readInt32();
                            break;
                        case 66:
                            if ((mutableBits & 128) != 128) {
                                this.items = new ArrayList<>();
                                mutableBits |= 128;
                            }
                            this.items.add(input.readMessage(ItemMessage.PARSER, registry));
                            break;
                        // Tag 248 is field 31 as one plain varint per element; tag 250 below is
                        // the same field as a length-prefixed block.
                        case 248:
                            if ((mutableBits & 256) != 256) {
                                this.numbers = new ArrayList<>();
                                mutableBits |= 256;
                            }
                            this.numbers.add(input.readInt32());
                            break;
                        case 250: {
                            // Packed form of the repeated int field
                            int limit = input.pushLimit(input.readInt32());
                            // The list is only created when the block has bytes, so an empty block
                            // leaves numbers as the shared empty list; a list created by earlier
                            // tags is appended to.
                            if ((mutableBits & 256) != 256 && input.getBytesUntilLimit() > 0) {
                                this.numbers = new ArrayList<>();
                                mutableBits |= 256;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.numbers.add(Integer.valueOf(input.readInt32()));
                            }
                            // pushLimit returned the outer limit, which is restored here so
                            // reading continues past the block up to the enclosing message's end.
                            input.currentLimit = limit;
                            input.recomputeBufferSizeAfterLimit();
                            break;
                        }
                        default:
                            // Returns false when the tag cannot be skipped or stored, which ends
                            // the loop like tag 0.
                            if (!parseUnknownField(input, unknownFieldsOutput, registry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (ProtoParseException e) {
                // The partly filled message rides on the exception, so Builder.parsePartialFrom
                // can still merge what was read.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // IOExceptions are turned into ProtoParseException so callers deal with one
                // exception type that carries the partial message.
                ProtoParseException wrapped = new ProtoParseException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                // Runs on success and on failure alike, so any list the parse created is handed
                // out read-only.
                if ((mutableBits & 4) == 4) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                if ((mutableBits & 128) == 128) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBits & 256) == 256) {
                    this.numbers = Collections.unmodifiableList(this.numbers);
                }
                // The assignment sits in the inner finally, so unknownFields is set from whatever
                // reached the buffer even if flushing throws.
                try {
                    unknownFieldsOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownOutput.toByteString();
                }
                // Extension values are sealed last, after all tags have been consumed.
                extensions.makeImmutable();
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes extensions through super and unknown bytes from the builder; buildPartial copies the
     * field values after this returns.
     */
    public ExtensionMessage(ProtoMessage.ExtensibleBuilder builder, AccessMarker marker) {
        super(builder);
        this.unknownFields = ((ProtoMessage.MessageBuilder) builder).unknownFields;
    }

    /**
     * Only used for DEFAULT_INSTANCE; its unknown-field buffer is empty.
     */
    public ExtensionMessage() {
        this.unknownFields = ByteString3.EMPTY;
    }

    /**
     * Sets field defaults without touching bitField0, so id reads 6 while hasNestedA and the other
     * bit checks stay false.
     */
    public final void initFields() {
        this.id = 6;
        this.version = 0;
        this.entries = Collections.emptyList();
        NestedMessage defaultNested = NestedMessage.DEFAULT_INSTANCE;
        this.nestedA = defaultNested;
        this.count = 0;
        this.nestedB = defaultNested;
        this.priority = 0;
        this.items = Collections.emptyList();
        this.numbers = Collections.emptyList();
    }

    @Override
    public MessageApi getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasNestedA() {
        return (this.bitField0 & 4) == 4;
    }

    public boolean hasNestedB() {
        return (this.bitField0 & 16) == 16;
    }

    @Override
    public final boolean isInitialized() {
        // A cached 1 or 0 is returned as is; later calls do not recheck the fields.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Version (bit 2) is the one scalar this check requires; a message without it is reported
        // incomplete.
        if (!((this.bitField0 & 2) == 2)) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Every entry, every item, each set nested message and the extensions must be complete for
        // a result of true.
        for (int i = 0; i < this.entries.size(); i++) {
            if (!this.entries.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasNestedA() && !this.nestedA.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasNestedB() && !this.nestedB.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            for (int i2 = 0; i2 < this.items.size(); i2++) {
                if (!this.items.get(i2).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (!extensionsAreInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size after the first call.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Only fields with their presence bit are counted, so the default id of 6 adds nothing
        // unless id was set.
        int total = (this.bitField0 & 1) == 1 ? CodedOutput.computeInt32Size(1, this.id) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            total += CodedOutput.computeInt32Size(2, this.version);
        }
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            total += CodedOutput.computeMessageSize(3, this.entries.get(i2));
        }
        if ((this.bitField0 & 4) == 4) {
            total += CodedOutput.computeMessageSize(4, this.nestedA);
        }
        if ((this.bitField0 & 8) == 8) {
            total += CodedOutput.computeInt32Size(5, this.count);
        }
        if ((this.bitField0 & 16) == 16) {
            total += CodedOutput.computeMessageSize(6, this.nestedB);
        }
        if ((this.bitField0 & 32) == 32) {
            total += CodedOutput.computeInt32Size(7, this.priority);
        }
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            total += CodedOutput.computeMessageSize(8, this.items.get(i3));
        }
        // Field 31 is sized as plain varints: the value bytes are summed here, and each element
        // adds two tag bytes below.
        int i4 = 0;
        for (int i5 = 0; i5 < this.numbers.size(); i5++) {
            i4 += CodedOutput.computeInt32SizeNoTag(this.numbers.get(i5).intValue());
        }
        // The tag for field 31 is 31<<3 = 248, which needs two varint bytes, so three numbers add
        // 6 tag bytes on top of their values.
        int size = total + i4 + (this.numbers.size() * 2) + extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        // Fills memoizedSize before writing; the returned value is not used here.
        getSerializedSize();
        ProtoMessage.ExtensibleMessage<ExtensionMessage>.ExtensionSerializer extensionWriter = newExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.id);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.version);
        }
        for (int i = 0; i < this.entries.size(); i++) {
            output.writeMessage(3, this.entries.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(4, this.nestedA);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt32(5, this.count);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(6, this.nestedB);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.priority);
        }
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            output.writeMessage(8, this.items.get(i2));
        }
        // Field 31 is written one tag per element, not as a packed block, even though the parser
        // accepts both.
        for (int i3 = 0; i3 < this.numbers.size(); i3++) {
            output.writeInt32(31, this.numbers.get(i3).intValue());
        }
        // Extensions are written after the declared fields and before the unknown bytes, with 200
        // as the bound passed to the writer.
        extensionWriter.writeUntil(200, output);
        // Unknown bytes go out last, unchanged from how they were read or merged.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public MessageApi.Builder toBuilder() {
        // The builder starts from this message's set fields, lists, extensions and unknown bytes.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public MessageApi.Builder newBuilderForType() {
        return new Builder();
    }

    /**
     * The cast to T is erased at runtime, so any throwable passes through without being declared;
     * the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builder bits are shifted from the message's: 1 id, 2 version, 4 entries owned, 8 nestedA, 16
     * count, 32 nestedB, 64 priority, 128 items owned, 256 numbers owned. An owned bit means the
     * list is the builder's private ArrayList and may be changed in place.
     */
    public static final class Builder extends ProtoMessage.ExtensibleBuilder {
        public int bitField0;
        public int count;
        public List<ItemMessage> items = Collections.emptyList();
        public List<EntryMessage> entries = Collections.emptyList();
        public List<Integer> numbers = Collections.emptyList();
        public NestedMessage nestedA = NestedMessage.DEFAULT_INSTANCE;
        public NestedMessage nestedB = NestedMessage.DEFAULT_INSTANCE;
        /**
         * Same default as initFields uses for the message.
         */
        public int id = 6;
        public int version;
        public int priority;

        @Override
        public ProtoMessage.MessageBuilder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * Produces a message without checking required fields; build adds that check.
         */
        public ExtensionMessage buildPartial() {
            ExtensionMessage extensionMessage = new ExtensionMessage(this, null);
            // Builder bits are mapped back to message bits; for example builder bits 9 (id and
            // nestedA) give 1 plus 4, so the message gets bitField0 5.
            int i = this.bitField0;
            int i2 = 1;
            if ((i & 1) != 1) {
                i2 = 0;
            }
            extensionMessage.id = this.id;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            extensionMessage.version = this.version;
            if ((i & 4) == 4) {
                // Sealing the list and clearing the owned bit means the message and builder now
                // share a read-only list; the next change in the builder copies it first. Items
                // and numbers below follow the same rule.
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField0 &= -5;
            }
            extensionMessage.entries = this.entries;
            if ((i & 8) == 8) {
                i2 |= 4;
            }
            extensionMessage.nestedA = this.nestedA;
            if ((i & 16) == 16) {
                i2 |= 8;
            }
            extensionMessage.count = this.count;
            if ((i & 32) == 32) {
                i2 |= 16;
            }
            extensionMessage.nestedB = this.nestedB;
            if ((i & 64) == 64) {
                i2 |= 32;
            }
            extensionMessage.priority = this.priority;
            if ((this.bitField0 & 128) == 128) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -129;
            }
            extensionMessage.items = this.items;
            if ((this.bitField0 & 256) == 256) {
                this.numbers = Collections.unmodifiableList(this.numbers);
                this.bitField0 &= -257;
            }
            extensionMessage.numbers = this.numbers;
            extensionMessage.bitField0 = i2;
            return extensionMessage;
        }

        /**
         * Parses a whole message and merges it in; on a parse failure, the part read so far is
         * still merged before the exception is rethrown.
         */
        public Builder parsePartialFrom(CodedInput input, ExtensionLookup registry) throws ProtoParseException {
            ExtensionMessage extensionMessage = null;
            ExtensionMessage parsed;
            try {
                try {
                    parsed = (ExtensionMessage) ExtensionMessage.PARSER.parseMessage(input, registry);
                } catch (ProtoParseException e) {
                    extensionMessage = (ExtensionMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // Only a ProtoParseException supplies a partial message; other throwables leave
                // the builder unchanged and are rethrown.
                if (extensionMessage != null) {
                    mergeFrom(extensionMessage);
                }
                throw th;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        public Builder mergeFrom(ExtensionMessage extensionMessage) {
            // Merging the default instance changes nothing, so it returns at once.
            if (extensionMessage == ExtensionMessage.DEFAULT_INSTANCE) {
                return this;
            }
            // A scalar in the source overwrites the builder's only when set there; a source with
            // just version 3 leaves the builder's id alone.
            int i = extensionMessage.bitField0;
            if ((i & 1) == 1) {
                this.bitField0 |= 1;
                this.id = extensionMessage.id;
            }
            if ((i & 2) == 2) {
                this.bitField0 |= 2;
                this.version = extensionMessage.version;
            }
            // Lists are concatenated: an empty builder list simply shares the source's. With 2
            // entries shared and a source of 1 more, the 2 are copied into a new ArrayList, bit 4
            // is set, and the builder ends with 3.
            if (!extensionMessage.entries.isEmpty()) {
                if (this.entries.isEmpty()) {
                    this.entries = extensionMessage.entries;
                    this.bitField0 &= -5;
                } else {
                    if ((this.bitField0 & 4) != 4) {
                        this.entries = new ArrayList<>(this.entries);
                        this.bitField0 |= 4;
                    }
                    this.entries.addAll(extensionMessage.entries);
                }
            }
            if (extensionMessage.hasNestedA()) {
                NestedMessage merged = extensionMessage.nestedA;
                // A nestedA the builder set itself, other than the default instance, is combined
                // with the incoming one through MessageMerger; otherwise the incoming value
                // replaces it.
                if ((this.bitField0 & 8) == 8 && this.nestedA != NestedMessage.DEFAULT_INSTANCE) {
                    merged = MessageMerger.merge(this.nestedA, merged);
                }
                this.nestedA = merged;
                this.bitField0 |= 8;
            }
            // Message bit 8 (count) maps to builder bit 16; priority below maps from 32 to 64.
            if ((extensionMessage.bitField0 & 8) == 8) {
                this.bitField0 |= 16;
                this.count = extensionMessage.count;
            }
            if (extensionMessage.hasNestedB()) {
                NestedMessage merged = extensionMessage.nestedB;
                if ((this.bitField0 & 32) == 32 && this.nestedB != NestedMessage.DEFAULT_INSTANCE) {
                    merged = MessageMerger.merge(this.nestedB, merged);
                }
                this.nestedB = merged;
                this.bitField0 |= 32;
            }
            if ((extensionMessage.bitField0 & 32) == 32) {
                this.bitField0 |= 64;
                this.priority = extensionMessage.priority;
            }
            if (!extensionMessage.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = extensionMessage.items;
                    this.bitField0 &= -129;
                } else {
                    if ((this.bitField0 & 128) != 128) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 128;
                    }
                    this.items.addAll(extensionMessage.items);
                }
            }
            if (!extensionMessage.numbers.isEmpty()) {
                if (this.numbers.isEmpty()) {
                    this.numbers = extensionMessage.numbers;
                    this.bitField0 &= -257;
                } else {
                    if ((this.bitField0 & 256) != 256) {
                        this.numbers = new ArrayList<>(this.numbers);
                        this.bitField0 |= 256;
                    }
                    this.numbers.addAll(extensionMessage.numbers);
                }
            }
            // Extensions come over through setExtensions, and the source's unknown bytes are
            // appended after the builder's own.
            setExtensions(extensionMessage);
            ((ProtoMessage.MessageBuilder) this).unknownFields =
                    ((ProtoMessage.MessageBuilder) this).unknownFields.concat(extensionMessage.unknownFields);
            return this;
        }

        @Override
        public MessageApi build() {
            ExtensionMessage buildPartial = buildPartial();
            // Throws when required content is missing, for example when version was never set.
            if (!buildPartial.isInitialized()) {
                throw new UninitializedException();
            }
            return buildPartial;
        }

        @Override
        public Object clone() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public ProtoMessage.MessageBuilder mergeFromMessage(ProtoMessage message) {
            // The cast makes any other message type fail with ClassCastException.
            mergeFrom((ExtensionMessage) message);
            return this;
        }

        @Override
        public MessageBase.Builder mergeFromInput(CodedInput input, ExtensionLookup registry) throws ProtoParseException {
            // Both stream entry points merge through parsePartialFrom and return this builder.
            parsePartialFrom(input, registry);
            return this;
        }

        @Override
        public MessageApi.Builder mergeFromStream(CodedInput input, ExtensionLookup registry) throws ProtoParseException {
            parsePartialFrom(input, registry);
            return this;
        }
    }
}
