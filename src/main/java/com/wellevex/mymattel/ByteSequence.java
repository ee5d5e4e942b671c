package com.wellevex.mymattel;

import com.google.crypto.tink.shaded.protobuf.ByteString.BoundedByteString;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;

/**
 * An immutable byte string backed by a flat byte array.
 */
public class ByteSequence extends ByteString2 {

    /**
     * The bytes that comprise this string.
     */
    public final byte[] bytes;

    /**
     * Creates a {@code ByteSequence} backed by the specified array. Care must be taken if the byte array
     * is external since subsequent changes to its content would be reflected in this {@code
     * ByteSequence}.
     *
     * @param bytes array to wrap
     * @throws NullPointerException if {@code bytes} is null
     */
    public ByteSequence(byte[] bytes) {
        // A null array fails here, so no later method needs its own null check.
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        // The size is always the length of the whole wrapped array.
        return bytes.length;
    }

    @Override
    public final ByteString2 substring(int beginIndex, int endIndex) {
        int length = checkRange(beginIndex, endIndex, size());

        // An empty range returns the shared EMPTY instance instead of allocating.
        if (length == 0) {
            return EMPTY;
        } else {
            return new ByteSequence(Arrays.copyOfRange(bytes, beginIndex, beginIndex + length));
        }
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final void writeTo(AbstractOutputStream output) {
        // The whole array is written in a single call.
        output.write(bytes, 0, size());
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        byte[] thisBytes = this.bytes;
        Charset charset = Charsets2.DEFAULT_CHARSET;
        for (int i = 0; i < length; i++) {
            // This is a polynomial hash with multiplier 31 that wraps silently on overflow. Bytes
            // are signed, so values above 127 add negatively. For example, h=1 with bytes {2,3}
            // gives (1*31+2)*31+3 = 1026.
            h = h * 31 + thisBytes[offset + i];
        }
        return h;
    }

    @Override
    public final boolean isValidUtf8() {
        // Validity is checked over the entire array.
        return Utf8.isValid(bytes, 0, size());
    }

    public int getTreeDepth() {
        // A single flat array has no nested pieces, so the depth is zero.
        return 0;
    }

    @Override
    public final String decodeString(Charset charset) {
        // The whole array is decoded. Malformed input becomes replacement characters rather than
        // an exception.
        return new String(bytes, 0, size(), charset);
    }

    @Override
    public final CodedReader newCodedInput() {
        byte[] bytes = this.bytes;
        int innerLength = size();
        CodedReader result = new CodedReader(bytes, innerLength);
        try {
            // Push the limit to enforce the bounds of the 'bytes' array.
            result.pushLimit(innerLength);
        } catch (InvalidProtocolException e) {
            // This is a fresh CodedReader so pushLimit() should always be successful.
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The cheap checks run first: identity, then type, then size. Two empty strings of equal
        // size are equal.
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString2)) {
            return false;
        }

        if (size() != ((ByteString2) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }

        if (other instanceof ByteSequence) {
            ByteSequence otherByteSequence = (ByteSequence) other;
            int thisHash = hash;
            int thatHash = otherByteSequence.hash;
            // A hash of zero is treated as not yet computed. Two differing nonzero hashes prove
            // inequality without scanning the bytes.
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            }
            int length = size();
            if (length > otherByteSequence.size()) {
                throw new IllegalArgumentException("Length too large: " + length + size());
            }
            if (length > otherByteSequence.size()) {
                throw new IllegalArgumentException("Ran off end of other: 0, " + length + ", " + otherByteSequence.size());
            }
            byte[] mine = this.bytes;
            byte[] theirs = otherByteSequence.bytes;
            otherByteSequence.getTreeDepth();
            for (int thisIndex = 0, thatIndex = 0; thisIndex < length; ++thisIndex, ++thatIndex) {
                if (mine[thisIndex] != theirs[thatIndex]) {
                    return false;
                }
            }
            return true;
        } else {
            // Other ByteString2 types compare using their own representation.
            return other.equals(this);
        }
    }
}
