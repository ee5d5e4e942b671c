/*
 * Base class for protocol-buffer style encoders. Its static helpers predict how many bytes a field
 * takes in varint wire format, and subclasses implement the abstract write methods that emit
 * values. Message sizes are computed through a MessageSchema and memoized on the message, with -1
 * marking a size not yet known. When a string has unpaired surrogates, both size computation and
 * inefficientWriteStringNoTag fall back to String.getBytes, and the write path logs a warning
 * first.
 */
package com.wellevex.mymattel;

import com.google.crypto.tink.shaded.protobuf.UnsafeUtil.MemoryAccessor;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodedOutputStream extends PlatformBridge {

    public static final Logger LOGGER = Logger.getLogger(CodedOutputStream.class.getName());
    public static final boolean UNSAFE_ENABLED = MemoryAccessor.UNSAFE_SUPPORTED;
    public FieldWriter unknownFields;
    public CodedOutputStream() {
    }

    public CodedOutputStream(DefaultConstructorMarker marker) {
    }

    @Deprecated
    public static int computeMessageSize(int i, MessageLite messageLite, MessageSchema schema) {
        // The tag is the field number shifted left three bits. The low three bits stay zero here,
        // and they never change the tag's varint length.
        int computeVarintSize = computeVarintSize((i << 3));
        AbstractMessage message = (AbstractMessage) messageLite;
        int memoizedSerializedSize = message.getMemoizedSerializedSize();
        // A size of -1 means it has not been computed yet. The schema's result is stored back on
        // the message so later calls skip the recount.
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(message);
            message.setMemoizedSerializedSize(memoizedSerializedSize);
        }
        // Example: field 1 with a 300-byte body costs 1 tag byte plus 2 length bytes plus 300,
        // which is 303.
        return computeVarintSize + computeVarintSize(memoizedSerializedSize) + memoizedSerializedSize;
    }

    public static int computeVarintSize(int i) {
        // Each mask tests whether any bit at or above 7, 14, 21 or 28 is set, because every varint
        // byte carries 7 bits. Example: 300 has bit 8 set but nothing at bit 14 or above, so it
        // takes 2 bytes. A negative int fails every mask and takes 5 bytes.
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    public static int computeVarint64Size(long j) {
        if (((-128) & j) == 0) {
            return 1;
        }
        // A negative long has its top bit set, so all 64 bits must be encoded, which needs ten
        // 7-bit groups.
        if (j < 0) {
            return 10;
        }
        // Counting narrows in steps. It skips 28 bits if anything lies at bit 35 or above, then 14
        // more if anything lies at bit 21 or above, then adds one byte if bits remain at 14 or
        // above. Example: 2^40 gives 6 after the first step and needs nothing more, which matches
        // 41 bits split into 7-bit groups.
        int i = 2;
        if (((-34359738368L) & j) != 0) {
            i = 6;
            j >>>= 28;
        }
        if (((-2097152) & j) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & (-16384)) != 0 ? i + 1 : i;
    }

    public static int computeStringSize(String str) {
        int i;
        try {
            i = Utf8.encodedLength(str);
        } catch (UnpairedSurrogateException e) {
            int length = str.getBytes(Charsets2.UTF_8).length;
            i = length;
        }
        return computeVarintSize(i) + i;
    }

    public static int computeMessageSizeNoTag(MessageLite messageLite, MessageSchema schema) {
        AbstractMessage message = (AbstractMessage) messageLite;
        int memoizedSerializedSize = message.getMemoizedSerializedSize();
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(message);
            message.setMemoizedSerializedSize(memoizedSerializedSize);
        }

        return computeVarintSize(memoizedSerializedSize) + memoizedSerializedSize;
    }

    public static int computeBytesSizeNoTag(ByteString2 byteString) {
        int size = byteString.size();
        return computeVarintSize(size) + size;
    }

    /**
     * A negative int32 is sign-extended to 64 bits on the wire, so it always takes ten bytes.
     */
    public static int computeInt32SizeNoTag(int i) {
        if (i >= 0) {
            return computeVarintSize(i);
        }
        return 10;
    }

    /**
     * Example: field 16 gives tag 128, which needs two bytes.
     */
    public static int computeTagSize(int i) {
        return computeVarintSize(i << 3);
    }

    public final void inefficientWriteStringNoTag(String str, UnpairedSurrogateException cause) {
        LOGGER.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        byte[] bytes = str.getBytes(Charsets2.UTF_8);
        try {
            int length = bytes.length;
            // The length prefix is written before the raw bytes. An IndexOutOfBoundsException from
            // the subclass's writes is rethrown as OutOfSpaceException2, while an existing
            // OutOfSpaceException2 passes through unchanged.
            writeUInt32NoTag(length);
            writeRawBytes(bytes, 0, length);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException2(e);
        } catch (OutOfSpaceException2 e) {
            throw e;
        }
    }

    public abstract void writeBool(int i, boolean z);

    public abstract void writeBytes(int i, ByteString2 byteString);

    public abstract void writeFixed32(int i, int i2);

    public abstract void writeFixed32NoTag(int i);

    public abstract void writeFixed64(int i, long j);

    public abstract void writeFixed64NoTag(long j);

    public abstract void writeInt32(int i, int i2);

    public abstract void writeInt32NoTag(int i);

    public abstract void writeMessage(int i, MessageLite messageLite, MessageSchema schema);

    public abstract void writeSInt32(int i, int i2);

    public abstract void writeString(int i, String str);

    public abstract void writeUInt32(int i, int i2);

    public abstract void writeUInt32NoTag(int i);

    public abstract void writeUInt64(int i, long j);

    public abstract void writeByteNoTag(byte b);

    public abstract void writeUInt64NoTag(long j);

}
