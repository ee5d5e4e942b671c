/*
 * Wraps a byte array as a flat ByteString3 whose readable range starts at offsetIntoBytes(), which
 * is 0 here, and spans the whole array. Hashing, UTF-8 checks, copying, writing and comparison all
 * index the array directly. UTF-8 scanning finishes any sequence left open by an earlier chunk,
 * then hands the rest to FragmentViewModelLazy. The hash is computed on first use and kept in
 * cachedHash.
 */
package com.wellevex.mymattel;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class BytesString extends ByteString3 {
    /**
     * Stored as passed in, without copying, so the caller must not change the array afterwards or
     * a cached hash would no longer match.
     */
    public final byte[] bytes;
    /**
     * Zero means not computed yet; hashCode maps a computed 0 to 1 so it never stores this marker.
     */
    public int cachedHash = 0;

    public class ByteIterator implements ByteString3.ByteIterator {
        public final int limit;
        public int position = 0;

        public ByteIterator() {
            this.limit = BytesString.this.bytes.length;
        }

        @Override
        public Object next() {
            return nextByte();
        }

        @Override
        public byte nextByte() {
            // Reading past the end turns the array's bounds exception into NoSuchElementException,
            // as Iterator callers expect; position has already been advanced.
            try {
                byte[] bArr = BytesString.this.bytes;
                int i = this.position;
                this.position = i + 1;
                return bArr[i];
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new NoSuchElementException(e.getMessage());
            }
        }

        @Override
        public boolean hasNext() {
            return this.position < this.limit;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public BytesString(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        byte[] bArr = this.bytes;
        // Folds length bytes from offset into h as h*31 + signed byte; e.g. h = 1 over {2, 3}
        // gives (1*31+2)*31+3 = 1026.
        int start = offsetIntoBytes() + offset;
        for (int i = start; i < start + length; i++) {
            h = h * 31 + bArr[i];
        }
        return h;
    }

    /**
     * Continues UTF-8 validation from a previous partial state; returns -1 on malformed input.
     */
    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        int index = offsetIntoBytes() + offset;
        byte[] bArr = this.bytes;
        int limit = length + index;
        // A nonzero state carries a sequence left open by an earlier chunk: the lead byte in the
        // low byte, the complement of a second byte in bits 8-15, and a third byte in bits 16-23.
        // An empty range returns the state unchanged.
        if (state != 0) {
            if (index >= limit) {
                return state;
            }
            byte byte1 = (byte) state;
            // Leads below -32 (0xE0) start two-byte sequences; leads below -62 (0xC2) are
            // overlong. The single remaining byte must be a continuation byte, which is at most
            // -65 (0xBF) when signed.
            if (byte1 < -32) {
                if (byte1 < -62) {
                    return -1;
                }
                if (bArr[index++] > -65) {
                    return -1;
                }
            } else if (byte1 >= -16) {
                int byte2 = (byte) ~(state >> 8);
                byte byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bArr[index++];
                    if (index >= limit) {
                        return FragmentViewModelLazy.incompleteStateForTwo(byte1, byte2);
                    }
                } else {
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = bArr[index++];
                    if (index >= limit) {
                        return FragmentViewModelLazy.incompleteStateForThree(byte1, byte2, byte3);
                    }
                }
                if (byte2 > -65) {
                    return -1;
                }
                // Rejects lead and second-byte pairs outside the four-byte ranges. For example,
                // lead -16 with second byte -128 gives byte2 + 112 = -16, which shifts to -1, so
                // the pair is refused; a second byte of -112 (0x90) passes.
                if (((byte2 + 112) + (byte1 << 28)) >> 30 != 0 || byte3 > -65) {
                    return -1;
                }
                if (bArr[index++] > -65) {
                    return -1;
                }
            } else {
                byte byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bArr[index++];
                    if (index >= limit) {
                        return FragmentViewModelLazy.incompleteStateForTwo(byte1, byte2);
                    }
                }
                // Three-byte rules: after lead -32 (0xE0) the second byte must be at least -96
                // (0xA0) to avoid overlong forms, and after lead -19 (0xED) it must be below -96
                // to refuse surrogates.
                if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                    return -1;
                }
                if (bArr[index++] > -65) {
                    return -1;
                }
            }
        }
        // After any carried-over sequence is complete, the rest of the range is scanned from the
        // updated index.
        return FragmentViewModelLazy.partialUtf8State(bArr, index, limit);
    }

    @Override
    public void copyToInternal(byte[] bArr, int i, int i2, int i3) {
        System.arraycopy(this.bytes, i, bArr, i2, i3);
    }

    @Override
    public int treeDepth() {
        return 0;
    }

    @Override
    public boolean isValidUtf8() {
        int offset = offsetIntoBytes();
        return FragmentViewModelLazy.isValidUtf8(this.bytes, offset, size() + offset);
    }

    @Override
    public boolean isBalanced() {
        return true;
    }

    @Override
    public ByteString3.ByteIterator byteIterator() {
        return new ByteIterator();
    }

    @Override
    public int peekCachedHashCode() {
        return this.cachedHash;
    }

    @Override
    public String toStringInternal(String str) throws UnsupportedEncodingException {
        byte[] bArr = this.bytes;
        return new String(bArr, 0, bArr.length, str);
    }

    @Override
    public void writeTo(OutputStream outputStream, int i, int i2) {
        try {
            outputStream.write(this.bytes, offsetIntoBytes() + i, i2);
        } catch (Throwable thrown) {
            // An IOException from the stream escapes unchanged even though the method declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks that i2 and i + i2 fit within byteString's size, throwing IllegalArgumentException
     * otherwise. It then compares this array's first i2 bytes with byteString's bytes starting at
     * i.
     */
    public boolean equalsRange(BytesString byteString, int i, int i2) {
        if (i2 > byteString.size()) {
            int size = size();
            StringBuilder sb = new StringBuilder(40);
            sb.append("Length too large: ");
            sb.append(i2);
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        } else if (i + i2 > byteString.size()) {
            int size2 = byteString.size();
            StringBuilder sb2 = new StringBuilder(59);
            sb2.append("Ran off end of other: ");
            sb2.append(i);
            sb2.append(", ");
            sb2.append(i2);
            sb2.append(", ");
            sb2.append(size2);
            throw new IllegalArgumentException(sb2.toString());
        } else {
            byte[] bArr = this.bytes;
            byte[] bArr2 = byteString.bytes;
            int end = offsetIntoBytes() + i2;
            int thisIndex = offsetIntoBytes();
            int otherIndex = byteString.offsetIntoBytes() + i;
            while (thisIndex < end) {
                if (bArr[thisIndex] != bArr2[otherIndex]) {
                    return false;
                }
                thisIndex++;
                otherIndex++;
            }
            return true;
        }
    }

    public int offsetIntoBytes() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString3)) {
            return false;
        }
        // Sizes must match before any byte comparison, and two empty strings are equal without
        // further work.
        if (size() != ((ByteString3) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof BytesString) {
            return equalsRange((BytesString) obj, 0, size());
        }
        // Rope instances judge equality with their own equals. Any other ByteString3 subtype
        // throws instead of returning false.
        if (obj instanceof RopeByteString2) {
            return obj.equals(this);
        }
        StringBuilder sb = new StringBuilder(49);
        sb.append("Has a new type of ByteString been created? Found ");
        sb.append(obj.getClass());
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public int hashCode() {
        // The hash is seeded with the size. For example, {1} gives 1*31 + 1 = 32, while an empty
        // array gives 0, which becomes 1.
        int i = this.cachedHash;
        if (i == 0) {
            int size = size();
            i = partialHash(size, 0, size);
            if (i == 0) {
                i = 1;
            }
            this.cachedHash = i;
        }
        return i;
    }

    @Override
    public Iterator iterator() {
        return byteIterator();
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
