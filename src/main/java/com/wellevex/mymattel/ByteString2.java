/*
 * Abstract byte sequence. Subclasses supply indexing, size, ranged hashing, copying, decoding and
 * coded input. This base caches the hash, checks index ranges, builds copies from arrays and
 * formats a short debug string.
 */
package com.wellevex.mymattel;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

public abstract class ByteString2 implements Iterable<Byte>, Serializable {
    /**
     * Cached hash, where 0 means not yet computed. This is why hashCode never stores 0.
     */
    public int hash = 0;
    public static final ByteString2 EMPTY = new ByteSequence(Charsets2.EMPTY_BYTES);

    static {
        int i = MemoryHolder.DEFAULT_FLAGS;
    }

    public ByteString2() {
    }

    public abstract byte byteAt(int i);

    public abstract boolean equals(Object obj);

    public abstract String decodeString(Charset charset);

    public abstract byte internalByteAt(int i);

    public abstract int partialHash(int i, int i2, int i3);

    public abstract int size();

    public abstract ByteString2 substring(int i, int i2);

    public final int hashCode() {
        int i = this.hash;
        if (i == 0) {
            int size = size();
            // Hashes offsets 0 through size, passing the size as the first argument. A zero result
            // becomes 1 so it is not taken for the uncomputed marker.
            i = partialHash(size, 0, size);
            if (i == 0) {
                i = 1;
            }
            this.hash = i;
        }
        return i;
    }

    public static int checkRange(int i, int i2, int i3) {
        int i4 = i2 - i;
        // OR-ing begin, end, length and the room left past end is negative only if one of them is.
        // For example, begin 2, end 5 and size 10 give 2, 5, 3 and 5, so the method returns 3.
        if ((i | i2 | i4 | (i3 - i2)) >= 0) {
            return i4;
        }
        if (i < 0) {
            throw new IndexOutOfBoundsException(new StringBuilder(32).append("Beginning index: ").append(i).append(" < 0").toString());
        }
        if (i2 >= i) {
            throw new IndexOutOfBoundsException(StringConcat.build(37, "End index: ", i2, " >= ", i3));
        }
        throw new IndexOutOfBoundsException(StringConcat.build(66, "Beginning index larger than ending index: ", i, ", ", i2));
    }

    public static ByteString2 copyFrom(byte[] bArr, int i, int i2) {
        // Checks that offset through offset plus length fits in the array before copying, so the
        // result holds its own bytes.
        checkRange(i, i + i2, bArr.length);
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return new ByteSequence(bArr2);
    }

    public static ByteString2 copyFrom(byte[] bArr) {
        return copyFrom(bArr, 0, bArr.length);
    }

    public abstract void copyTo(byte[] bArr, int i, int i2, int i3);

    public abstract boolean isValidUtf8();

    public abstract void writeTo(PlatformBridge platformBridge);

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new ByteIterator(this);
    }

    public abstract CodedReader newCodedInput();

    public final byte[] toByteArray() {
        int size = size();
        // Empty sequences return the shared empty array instead of allocating one.
        if (size == 0) {
            return Charsets2.EMPTY_BYTES;
        }
        byte[] bArr = new byte[size];
        copyTo(bArr, 0, 0, size);
        return bArr;
    }

    public final String toString() {
        return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">",
                Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size()),
                size() <= 50 ? AppUtils.escapeCString(this) : String.valueOf(AppUtils.escapeCString(substring(0, 47))).concat("..."));
    }
}
