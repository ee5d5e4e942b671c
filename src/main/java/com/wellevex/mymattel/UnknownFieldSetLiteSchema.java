/*
 * Adapts UnknownFieldSetLite to the UnknownFieldSchema operations for lite protobuf messages. Each
 * message keeps its set in GeneratedMessageLite.unknownFields. The write methods append tag/value
 * pairs, where a tag is the field number shifted left by 3 with the wire type in the low 3 bits.
 * merge concatenates two sets, and finish or makeImmutable clears isMutable once building is done.
 * The message-set size is memoized on the set.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.StreamReader;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public class UnknownFieldSetLiteSchema extends UnknownFieldSchema {
    @Override
    public boolean shouldDiscardUnknownFields(StreamReader reader) {
        // Always false, so unknown fields read from the stream are kept.
        return false;
    }

    @Override
    public Object getFromMessage(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override
    public void setFromMessage(Object message, Object unknownFields) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) unknownFields;
        ((GeneratedMessageLite) message).unknownFields = unknownFieldSetLite;
    }

    @Override
    public void setToMessage(Object message, Object unknownFields) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) unknownFields;
        ((GeneratedMessageLite) message).unknownFields = unknownFieldSetLite;
    }

    @Override
    public Object getMutableUnknownFields(Object message) {
        GeneratedMessageLite generatedMessage = (GeneratedMessageLite) message;
        UnknownFieldSetLite unknownFields = generatedMessage.unknownFields;
        // The default instance is shared, so a fresh set replaces it before any field is stored;
        // later calls return that same fresh set.
        if (unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            unknownFields = UnknownFieldSetLite.newInstance();
            generatedMessage.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    @Override
    public int getSerializedSize(Object obj) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        int i = unknownFieldSetLite.memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is returned as it is.
        if (i != -1) {
            return i;
        }
        int messageSetItemSizeAsMessageSet = 0;
        // Each entry is sized as a message-set item: start and end group tags for field 1, the
        // field number as uint32 field 2, and the payload as bytes field 3. Every stored object
        // must therefore be a ByteString.
        for (int i2 = 0; i2 < unknownFieldSetLite.count; i2++) {
            // The shift drops the 3-bit wire type; for example, tag 26 gives field 3.
            int fieldNumber = unknownFieldSetLite.tags[i2] >>> 3;
            ByteString byteString = (ByteString) unknownFieldSetLite.objects[i2];
            int i3 = CodedSizes.computeTagSize(1);
            messageSetItemSizeAsMessageSet += i3 * 2;
            messageSetItemSizeAsMessageSet += CodedSizes.computeUInt32Size(2, fieldNumber);
            messageSetItemSizeAsMessageSet += CodedSizes.computeBytesSize(3, byteString);
        }
        unknownFieldSetLite.memoizedSerializedSize = messageSetItemSizeAsMessageSet;
        return messageSetItemSizeAsMessageSet;
    }

    @Override
    public int getSerializedSizeOfMessage(Object message) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) message;
        int serializedSize = unknownFieldSetLite.getSerializedSize();
        return serializedSize;
    }

    @Override
    public void writeTo(Object message, StreamWriter writer) throws IOException {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) message;
        unknownFieldSetLite.writeTo(writer);
    }

    @Override
    public void writeAsMessageSetTo(Object message, StreamWriter writer) throws IOException {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) message;
        Objects.requireNonNull(unknownFieldSetLite);
        Objects.requireNonNull(writer);
        for (int i = 0; i < unknownFieldSetLite.count; i++) {
            // Same field-number extraction as in getSerializedSize; the stored object is passed to
            // the writer unchanged.
            int i2 = unknownFieldSetLite.tags[i] >>> 3;
            Object obj = unknownFieldSetLite.objects[i];
            ((ProtoWriter) writer).writeObject(i2, obj);
        }
    }

    @Override
    public void writeInt64(Object message, int fieldNumber, long value) {
        // Wire type 0, varint; for example, field 2 gives tag 16.
        int i = (fieldNumber << 3) | 0;
        ((UnknownFieldSetLite) message).storeField(i, Long.valueOf(value));
    }

    @Override
    public void writeFixed32(Object message, int fieldNumber, int value) {
        // Wire type 5, fixed 32-bit; field 2 gives tag 21.
        int i = (fieldNumber << 3) | 5;
        ((UnknownFieldSetLite) message).storeField(i, Integer.valueOf(value));
    }

    @Override
    public void writeFixed64(Object message, int fieldNumber, long value) {
        // Wire type 1, fixed 64-bit; field 2 gives tag 17.
        int i = (fieldNumber << 3) | 1;
        ((UnknownFieldSetLite) message).storeField(i, Long.valueOf(value));
    }

    @Override
    public void writeBytes(Object message, int fieldNumber, ByteString value) {
        // Wire type 2, length-delimited; field 3 gives tag 26.
        int i = (fieldNumber << 3) | 2;
        ((UnknownFieldSetLite) message).storeField(i, value);
    }

    @Override
    public void writeGroup(Object message, int fieldNumber, Object fieldValue) {
        // Wire type 3, start group, with the nested set stored as the value.
        int i = (fieldNumber << 3) | 3;
        ((UnknownFieldSetLite) message).storeField(i, (UnknownFieldSetLite) fieldValue);
    }

    @Override
    public Object newBuilder() {
        return UnknownFieldSetLite.newInstance();
    }

    @Override
    public Object merge(Object first, Object second) {
        UnknownFieldSetLite first2 = (UnknownFieldSetLite) first;
        UnknownFieldSetLite second2 = (UnknownFieldSetLite) second;
        // A second set equal to the default adds nothing, so first is returned unchanged.
        // Otherwise a new set holds first's entries followed by second's; for example, counts 2
        // and 3 give 5 entries.
        if (!second2.equals(UnknownFieldSetLite.DEFAULT_INSTANCE)) {
            int versionedCount = first2.count + second2.count;
            // Arrays.copyOf pads to the combined length, and arraycopy fills the tail from index
            // first2.count.
            int[] tags = Arrays.copyOf(first2.tags, versionedCount);
            System.arraycopy(second2.tags, 0, tags, first2.count, second2.count);
            Object[] values = Arrays.copyOf(first2.objects, versionedCount);
            System.arraycopy(second2.objects, 0, values, first2.count, second2.count);
            return new UnknownFieldSetLite(versionedCount, tags, values, true);
        }
        return first2;
    }

    @Override
    public Object finish(Object unknownFields) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) unknownFields;
        // Returns the same object, now marked as not mutable.
        unknownFieldSetLite.isMutable = false;
        return unknownFieldSetLite;
    }

    @Override
    public void makeImmutable(Object message) {
        ((GeneratedMessageLite) message).unknownFields.isMutable = false;
    }
}
