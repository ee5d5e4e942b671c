/*
 * Buffered protobuf-style encoder that writes tags, varints, little-endian fixed-width values,
 * strings, raw bytes and nested messages into a byte array and flushes it to an OutputStream. Most
 * write methods first call ensureSpace with a worst-case byte count; the *NoTag2 helpers then
 * write into the buffer without bounds checks, advancing position and totalBytesWritten together.
 * flushBuffer sends buffer[0, position) and resets position, but leaves totalBytesWritten alone,
 * so that counter covers every byte encoded. Checked exceptions from the stream are rethrown
 * unchecked through sneakyThrow.
 */
package com.wellevex.mymattel;

import com.google.crypto.tink.shaded.protobuf.UnsafeUtil.MemoryAccessor;
import java.io.OutputStream;

public final class OutputStreamEncoder extends CodedOutputStream {
    /**
     * Equals buffer.length and is never below 20, so the largest ensureSpace request made in this
     * class (20) fits after one flush.
     */
    public final int limit;
    public final OutputStream outputStream;
    public final byte[] buffer;
    /**
     * Next free index in buffer; the bytes before it are pending and not yet written to
     * outputStream.
     */
    public int position;
    /**
     * Running count of encoded bytes, including those already flushed.
     */
    public int totalBytesWritten;

    public OutputStreamEncoder(OutputStream output, int bufferSize) {
        super(null);
        if (bufferSize < 0) {
            throw new IllegalArgumentException("bufferSize must be >= 0");
        }
        // A requested size of 0 still gives a 20-byte buffer.
        bufferSize = Math.max(bufferSize, 20);
        this.buffer = new byte[bufferSize];
        this.limit = bufferSize;
        this.outputStream = output;
    }

    public final void flushBuffer() {
        try {
            // If write throws, position is not reset, so the pending bytes stay in the buffer.
            this.outputStream.write(this.buffer, 0, this.position);
            this.position = 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void writeByteNoTag(byte value) {
        // Flushes only when the buffer is completely full, since one byte needs one slot.
        if (this.position == this.limit) {
            flushBuffer();
        }
        byte[] buf = this.buffer;
        int i = this.position;
        this.position = i + 1;
        buf[i] = value;
        this.totalBytesWritten++;
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteString2 value) {
        // Wire type 2 (length-delimited): tag, then size varint, then the bytes; for example,
        // field 3 gives tag 3<<3|2 = 26.
        writeUInt32NoTag(fieldNumber << 3 | 2);
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    @Override
    public final void writeInt32NoTag(int value) {
        // Negative ints are sign-extended to 64 bits and take 10 varint bytes (for example -1);
        // non-negative values take at most 5.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) {
        // 20 bytes cover up to 5 tag bytes plus up to 10 value bytes, so the unchecked helpers
        // below cannot overrun.
        ensureSpace(20);
        // Wire type 0 (varint) leaves the low three tag bits clear.
        writeUInt32NoTag2(fieldNumber << 3);
        if (value >= 0) {
            writeUInt32NoTag2(value);
        } else {
            writeUInt64NoTag2(value);
        }
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) {
        ensureSpace(20);
        writeUInt32NoTag2(fieldNumber << 3);
        writeUInt32NoTag2(value);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) {
        // Up to 5 tag bytes plus 4 value bytes; wire type 5 marks a 32-bit fixed field.
        ensureSpace(14);
        writeUInt32NoTag2(fieldNumber << 3 | 5);
        writeFixed32NoTag2(value);
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    @Override
    public final void writeUInt32NoTag(int value) {
        ensureSpace(5);
        writeUInt32NoTag2(value);
    }

    @Override
    public final void writeFixed32NoTag(int value) {
        ensureSpace(4);
        writeFixed32NoTag2(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) {
        ensureSpace(20);
        writeUInt32NoTag2(fieldNumber << 3);
        writeUInt64NoTag2(value);
    }

    @Override
    public final void writeUInt64NoTag(long value) {
        ensureSpace(10);
        writeUInt64NoTag2(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) {
        ensureSpace(18);
        // Wire type 1 marks a 64-bit fixed field.
        writeUInt32NoTag2(fieldNumber << 3 | 1);
        writeFixed64NoTag2(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) {
        ensureSpace(8);
        writeFixed64NoTag2(value);
    }

    @Override
    public final void writeMessage(int fieldNumber, DataSources value, MessageSchema2 messageSchema) {
        writeUInt32NoTag(fieldNumber << 3 | 2);
        AbstractMessage abstractMessage = (AbstractMessage) value;
        // The size is memoized on the message, where -1 means not yet computed; the schema
        // computes it once and stores it for later writes.
        int serialized = abstractMessage.getMemoizedSerializedSize();
        if (serialized == -1) {
            serialized = messageSchema.getSerializedSize(abstractMessage);
            abstractMessage.setMemoizedSerializedSize(serialized);
        }
        writeUInt32NoTag(serialized);
        messageSchema.writeTo(value, this.unknownFields);
    }

    @Override
    public final void writeString(int fieldNumber, String value) {
        try {
            writeUInt32NoTag(fieldNumber << 3 | 2);
            int length;
            try {
                // UTF-8 needs at most 3 bytes per UTF-16 char, so length*3 bounds the encoded
                // size; a 10-char string needs at most 30 bytes and a 1-byte length varint.
                int maxLength = value.length() * 3;
                int maxLengthVarIntSize = computeVarintSize(maxLength);
                int minLengthVarIntSize = maxLengthVarIntSize + maxLength;
                int bufferSize = this.limit;
                // If even an empty buffer cannot hold the worst case, the string is encoded into a
                // separate array and passed through writeRawBytes, which can stream large data
                // straight to outputStream.
                if (minLengthVarIntSize > bufferSize) {
                    byte[] encodedBytes = new byte[maxLength];
                    int actualLength = Utf8.encode(value, encodedBytes, 0, maxLength);
                    writeUInt32NoTag(actualLength);
                    writeRawBytes(encodedBytes, 0, actualLength);
                    return;
                }
                // Flushing here makes the worst case fit in the remaining space, so both paths
                // below can encode directly into the buffer.
                if (minLengthVarIntSize > bufferSize - this.position) {
                    flushBuffer();
                }
                int minLengthVarIntSize2 = computeVarintSize(value.length());
                int oldPosition = this.position;
                try {
                    // When both length prefixes have the same size, encode in place after the reserved prefix
                    if (minLengthVarIntSize2 == maxLengthVarIntSize) {
                        // Reserve the prefix, encode after it, then step back and write the real
                        // byte length into the slot. For "héllo": 5 chars, max 15, both prefixes
                        // are 1 byte, the encoding is 6 bytes, so 6 is written before them.
                        this.position = oldPosition + minLengthVarIntSize2;
                        int newPosition = Utf8.encode(value, this.buffer, this.position, this.limit - this.position);
                        this.position = oldPosition;
                        length = (newPosition - oldPosition) - minLengthVarIntSize2;
                        writeUInt32NoTag2(length);
                        this.position = newPosition;
                    } else {
                        // The prefix sizes differ, so the exact UTF-8 length is computed first and
                        // the correct prefix is written before encoding.
                        length = Utf8.encodedLength(value);
                        writeUInt32NoTag2(length);
                        this.position = Utf8.encode(value, this.buffer, this.position, length);
                    }
                    // Only the string bytes are added here; writeUInt32NoTag2 already counted the
                    // prefix.
                    this.totalBytesWritten += length;
                } catch (UnpairedSurrogateException e) {
                    // Puts position back to where it was before the prefix, then rethrows so the
                    // outer handler falls back to writeStringNoTagSlow.
                    this.totalBytesWritten -= this.position - oldPosition;
                    this.position = oldPosition;
                    throw e;
                } catch (ArrayIndexOutOfBoundsException e2) {
                    // Running past the buffer end is reported as OutOfSpaceException2 rather than
                    // as the raw array exception.
                    throw new OutOfSpaceException2(e2);
                }
            } catch (UnpairedSurrogateException e3) {
                writeStringNoTagSlow(value, e3);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) {
        // 11 bytes cover up to 5 tag bytes plus the value, which is a single varint byte, 0 or 1.
        ensureSpace(11);
        writeUInt32NoTag2(fieldNumber << 3);
        byte[] buf = this.buffer;
        int i = this.position;
        this.position = i + 1;
        buf[i] = value ? (byte) 1 : (byte) 0;
        this.totalBytesWritten++;
    }

    @Override
    public final void write(byte[] value, int offset, int length) {
        writeRawBytes(value, offset, length);
    }

    public final void writeRawBytes(byte[] value, int offset, int length) {
        try {
            int i = this.limit;
            int i2 = this.position;
            // The data fits in the remaining space, so it is copied directly with no flush.
            if (i - i2 >= length) {
                System.arraycopy(value, offset, this.buffer, i2, length);
                this.position += length;
            } else {
                // Otherwise fill the buffer to its end, flush, then buffer the rest or, if the
                // rest exceeds the whole buffer, write it straight to the stream. With limit 20,
                // position 15 and length 30: 5 bytes are copied, the buffer is flushed, and the
                // remaining 25 bypass it.
                int bytesWritten = i - i2;
                System.arraycopy(value, offset, this.buffer, i2, bytesWritten);
                length -= bytesWritten;
                this.position = this.limit;
                // The first part is counted here and the remainder at the end, so the total grows
                // by the full original length.
                this.totalBytesWritten += bytesWritten;
                flushBuffer();
                if (length <= this.limit) {
                    System.arraycopy(value, offset + bytesWritten, this.buffer, 0, length);
                    this.position = length;
                } else {
                    this.outputStream.write(value, offset + bytesWritten, length);
                }
            }
            this.totalBytesWritten += length;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void ensureSpace(int size) {
        // Flushes at most once; the sizes passed in this class are at most 20 and limit is at
        // least 20, so one flush always makes enough room.
        if (this.limit - this.position < size) {
            flushBuffer();
        }
    }

    /**
     * Little-endian, lowest byte first: 0x01020304 is written as 04 03 02 01.
     */
    public final void writeFixed32NoTag2(int value) {
        byte[] buf = this.buffer;
        int i = this.position;
        this.position = i + 1;
        buf[i] = (byte) (value & 255);
        int i2 = this.position;
        this.position = i2 + 1;
        buf[i2] = (byte) ((value >> 8) & 255);
        int i3 = this.position;
        this.position = i3 + 1;
        buf[i3] = (byte) ((value >> 16) & 255);
        int i4 = this.position;
        this.position = i4 + 1;
        buf[i4] = (byte) ((value >> 24) & 255);
        this.totalBytesWritten += 4;
    }

    /**
     * The same little-endian order over eight bytes, with no bounds check, so callers reserve
     * space first.
     */
    public final void writeFixed64NoTag2(long value) {
        byte[] buf = this.buffer;
        int i = this.position;
        this.position = i + 1;
        buf[i] = (byte) (value & 255);
        int i2 = this.position;
        this.position = i2 + 1;
        buf[i2] = (byte) ((value >> 8) & 255);
        int i3 = this.position;
        this.position = i3 + 1;
        buf[i3] = (byte) ((value >> 16) & 255);
        int i4 = this.position;
        this.position = i4 + 1;
        buf[i4] = (byte) (255 & (value >> 24));
        int i5 = this.position;
        this.position = i5 + 1;
        buf[i5] = (byte) (((int) (value >> 32)) & 255);
        int i6 = this.position;
        this.position = i6 + 1;
        buf[i6] = (byte) (((int) (value >> 40)) & 255);
        int i7 = this.position;
        this.position = i7 + 1;
        buf[i7] = (byte) (((int) (value >> 48)) & 255);
        int i8 = this.position;
        this.position = i8 + 1;
        buf[i8] = (byte) (((int) (value >> 56)) & 255);
        this.totalBytesWritten += 8;
    }

    /**
     * Base-128 varint: 7 bits per byte, lowest group first, high bit set on every byte but the
     * last; 300 becomes 0xAC 0x02. The unsafe branch writes through MemoryAccessor and counts the
     * bytes once at the end.
     */
    public final void writeUInt32NoTag2(int value) {
        if (CodedOutputStream.UNSAFE_ENABLED) {
            long printable = this.position;
            // value & -128 is nonzero while any bit above the low seven remains; the unsigned
            // shift ends negative ints after 5 bytes.
            while ((value & (-128)) != 0) {
                MemoryAccessor.putByte(this.buffer, this.position, (byte) ((value & 127) | 128));
                this.position++;
                value >>>= 7;
            }
            MemoryAccessor.putByte(this.buffer, this.position, (byte) value);
            this.position++;
            this.totalBytesWritten += (int) (this.position - printable);
            return;
        }
        while ((value & (-128)) != 0) {
            byte[] buf = this.buffer;
            int i = this.position;
            this.position = i + 1;
            buf[i] = (byte) ((value & 127) | 128);
            this.totalBytesWritten++;
            value >>>= 7;
        }
        byte[] buf = this.buffer;
        int i2 = this.position;
        this.position = i2 + 1;
        buf[i2] = (byte) value;
        this.totalBytesWritten++;
    }

    /**
     * The same encoding for longs; a negative value uses all 64 bits and so takes 10 bytes.
     */
    public final void writeUInt64NoTag2(long value) {
        if (CodedOutputStream.UNSAFE_ENABLED) {
            long printable = this.position;
            while ((value & (-128)) != 0) {
                MemoryAccessor.putByte(this.buffer, this.position, (byte) ((((int) value) & 127) | 128));
                this.position++;
                value >>>= 7;
            }
            MemoryAccessor.putByte(this.buffer, this.position, (byte) value);
            this.position++;
            this.totalBytesWritten += (int) (this.position - printable);
            return;
        }
        while ((value & (-128)) != 0) {
            byte[] buf = this.buffer;
            int i = this.position;
            this.position = i + 1;
            buf[i] = (byte) ((((int) value) & 127) | 128);
            this.totalBytesWritten++;
            value >>>= 7;
        }
        byte[] buf = this.buffer;
        int i2 = this.position;
        this.position = i2 + 1;
        buf[i2] = (byte) value;
        this.totalBytesWritten++;
    }

    // Rethrows checked exceptions such as IOException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(t); it never
        // returns normally.
        throw (T) thrown;
    }
}
