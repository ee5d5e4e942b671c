package com.wellevex.mymattel;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Immutable sequence of bytes, stored either as a flat leaf or as a rope of leaves.
 */
public abstract class ByteString3 implements Iterable<Byte> {
    /**
     * An empty byte string.
     */
    public static final ByteString3 EMPTY = new BytesString(new byte[0]);

    /**
     * Returns the number of bytes in the ByteString.
     */
    public abstract int size();

    /**
     * Returns the cached hash code of this byte string.
     */
    public abstract int peekCachedHashCode();

    /**
     * Computes a partial hash over the given range, starting from {@code h}.
     */
    public abstract int partialHash(int h, int offset, int length);

    /**
     * Returns an iterator over the bytes of this byte string.
     */
    public abstract ByteIterator byteIterator();

    /**
     * This interface extends {@code Iterator<Byte>} so that we can return an unboxed {@code byte}.
     */
    public interface ByteIterator extends Iterator<Byte> {
        public abstract byte nextByte();
    }

    /**
     * Concatenates this {@link ByteString3} and {@code other}. Small results are flattened into a
     * single leaf, larger ones are joined into a rope and rebalanced when needed.
     *
     * @param other the {@link ByteString3} to append
     * @return a {@link ByteString3} of size {@code size} + {@code other.size}
     */
    public ByteString3 concat(ByteString3 other) {
        final int thisSize = size();
        final int thatSize = other.size();
        // Long arithmetic keeps the sum from wrapping: 2,000,000,000 + 500,000,000 would be
        // negative as an int but is 2,500,000,000 as a long and is rejected. A total of exactly
        // Integer.MAX_VALUE is rejected too.
        if ( (long) thisSize + thatSize >= Integer.MAX_VALUE) {
            throw new IllegalArgumentException(
                    EnumHelper.format(53, "ByteString would be too long: ", thisSize, "+", thatSize));
        }
        // A node of depth d is built directly only when the combined length reaches this table's
        // entry for d; otherwise both parts go through the rebuild stack.
        final int[] minLengthByDepth = RopeByteString2.MIN_LENGTHS;
        final RopeByteString2 rope;
        // This is non-null only when this is a rope node; the two rope-only branches below need
        // its left and right children.
        rope = this instanceof RopeByteString2 ? (RopeByteString2) this : null;

        ByteString3 byteString;
        // An empty operand returns the other instance unchanged, so concatenating with EMPTY never
        // allocates.
        if (other.size() == 0) {
            byteString = this;
        } else if (this.size() == 0) {
            byteString = other;
        } else if ((this.size() + other.size() < 128)) {
            // Short results are copied into a single leaf.
            byteString = RopeByteString2.concatBytes(this, other);
        } else if (rope != null && rope.right.size() + other.size() < 128) {
            // Merge the rope's right part with the short other string into one leaf.
            final BytesString rightBytes =
                    RopeByteString2.concatBytes(rope.right, other);
            // The left subtree is shared as is; only the right child and other, under 128 bytes
            // together, are copied.
            byteString = new RopeByteString2(rope.left, rightBytes);
        } else if (rope != null && rope.left.getTreeDepth() > rope.right.getTreeDepth()
                && rope.depth > other.getTreeDepth()) {
            // The left side is deeper: attach other to the right side only.
            final ByteString3 rightRightNode = new RopeByteString2(rope.right, other);
            // Nesting under the shallower right side avoids a new root above the deeper left side.
            byteString = new RopeByteString2(rope.left, rightRightNode);
        } else {
            // The new root is one deeper than its deeper child, e.g. child depths 2 and 0 give
            // depth 3.
            int depth = Math.max(this.getTreeDepth(), other.getTreeDepth()) + 1;
            if (thisSize + thatSize >= minLengthByDepth[depth]) {
                byteString = new RopeByteString2(this, other);
            } else {
                // Too short for the new depth: rebalance both parts and rebuild from the stack.
                final RopeByteString2.RopeStack rsb = new RopeByteString2.RopeStack(null);
                // Push order matters: this goes before other so the pops below restore
                // left-to-right byte order.
                rsb.push(this);
                rsb.push(other);

                // The stack is never empty here because both operands are non-empty in this
                // branch.
                byteString = rsb.items.pop();
                while (!rsb.items.isEmpty()) {
                    ByteString3 left = rsb.items.pop();
                    // Items popped later were pushed earlier, so each one is joined on the left of
                    // what has been built so far.
                    byteString = new RopeByteString2(left, byteString);
                }
            }
        }
        return byteString;
    }

    /**
     * Copies bytes into a buffer at the given offset.
     *
     * @param targetCellInto buffer to copy into
     * @param bytePos offset in the byte string to start copying from
     * @param targetOffset offset within the buffer
     * @param bytesNum number of bytes to copy
     * @throws IndexOutOfBoundsException if the range is out of bounds
     */
    public void copyTo(
            byte[] targetCellInto,
            int bytePos,
            int targetOffset,
            int bytesNum) {
        // Every check runs before any byte is copied, so a bad range never leaves the target
        // partly written.
        if (bytePos < 0) {
            throw new IndexOutOfBoundsException(ProtoEnumUtils.concatWithCapacity(30, "Source offset < 0: ", bytePos));
        }
        if (targetOffset < 0) {
            throw new IndexOutOfBoundsException(ProtoEnumUtils.concatWithCapacity(30, "Target offset < 0: ", targetOffset));
        }

        if (bytesNum < 0) {
            throw new IndexOutOfBoundsException(ProtoEnumUtils.concatWithCapacity(23, "Length < 0: ", bytesNum));
        }

        // The source end is exclusive: bytePos 10 with bytesNum 5 needs size() of at least 15.
        final int bytePosNext = bytePos + bytesNum;
        if (bytePosNext > size()) {
            throw new IndexOutOfBoundsException(
                    ProtoEnumUtils.concatWithCapacity(34, "Source end offset < 0: ", bytePosNext));
        }

        int targetOffsetNext = targetOffset + bytesNum;

        if (targetOffsetNext > targetCellInto.length) {
            throw new IndexOutOfBoundsException(
                    ProtoEnumUtils.concatWithCapacity(34, "Target end offset < 0: ", targetOffsetNext));
        }

        // A zero-length request passes the checks but never reaches copyToInternal.
        if (bytesNum > 0) {
            copyToInternal(targetCellInto, bytePos, targetOffset, bytesNum);
        }
    }

    /**
     * Copies bytes into a buffer.  Internal implementation after range checks.
     *
     * @param target buffer to copy into
     * @param sourceOffset offset within the byte string to start copying from
     * @param targetOffset offset within the buffer to start copying into.
     * @param numberToCopy number of bytes to copy
     */
    public abstract void copyToInternal(
            byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    /**
     * Writes a specified part of this byte string to an output stream.
     *
     * @param out the output stream to which to write the data.
     * @param offset offset in the byte string to start from
     * @param length number of bytes to write
     */
    public abstract void writeTo(
            OutputStream out,
            int offset,
            int length);

    /**
     * Constructs a new {@code String} by decoding the bytes using the specified charset.
     *
     * @param charsetName the encoding to use
     * @return the new {@code String}
     * @throws UnsupportedEncodingException if the encoding is not supported
     */
    public abstract String decodeString(String charsetName) throws UnsupportedEncodingException;

    /**
     * Constructs a new {@code String} by decoding the bytes using the UTF-8 charset.
     *
     * @return the new {@code String}
     */
    public String toStringUtf8() {
        try {
            return decodeString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so the checked exception is
            // rethrown unchecked.
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    /**
     * Returns whether the bytes of this {@link ByteString3} are valid UTF-8.
     */
    public abstract boolean isValidUtf8();

    /**
     * @param state initial state from a previous call
     * @param offset offset of the first byte to check
     * @param length the number of bytes to check
     * @return an integer that represents the state of the partial validation.
     */
    public abstract int partialIsUtf8(int state, int offset, int length);

    /**
     * Returns the tree-depth of this byte string.
     */
    public abstract int getTreeDepth();

    /**
     * Returns whether this byte string is stored as a balanced tree.
     */
    public abstract boolean isBalanced();

    @Override
    public String toString() {
        // This uses the identity hash, not a content hash, so printing never reads the bytes.
        return String.format(
                "<ByteString@%s size=%d>",
                Integer.toHexString(System.identityHashCode(this)), size());
    }

    /**
     * Returns an iterator over the bytes of this byte string.
     */
    @Override
    public Iterator iterator() {
        return byteIterator();
    }

    /**
     * Creates a {@link ByteString3} holding the UTF-8 encoding of the given text.
     */
    public static ByteString3 copyFromUtf8(String text) {
        try {
            return new BytesString(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    /**
     * Concatenates the next {@code size} byte strings of the iterator, splitting the work in halves.
     */
    public static ByteString3 concatAll(Iterator<ByteString3> strings, int size) {
        // size must be at least 1, and the iterator must yield at least size items. The left half
        // is consumed first, so order is kept; size 5 splits into 2 and 3.
        ByteString3 left = null;
        if (size == 1) {
            left = strings.next();
        } else {
            int halfSize = size >>> 1;
            left = concatAll(strings, halfSize);
            ByteString3 right = concatAll(strings, size - halfSize);
            left = left.concat(right);
        }
        return left;
    }

    /**
     * An output stream which collects bytes into a {@link ByteString3}.
     */
    public static final class ByteStringOutput extends OutputStream {

        /**
         * This replaces a buffer that was handed over whole, so later writes cannot change flushed
         * data.
         */
        public static final byte[] EMPTY_BYTES = new byte[0];

        /**
         * This is where we flush data when we run out of space.
         */
        public final ArrayList<ByteString3> flushedBuffers;

        /**
         * Total bytes held in flushedBuffers.
         */
        public int flushedSize;

        public final int initialCapacity;

        /**
         * The buffer currently being filled.
         */
        public byte[] buffer;

        public int bufferPos;

        public ByteStringOutput(int initialCapacity) {
            // A capacity of 0 is allowed; the first write then allocates a new buffer.
            if (initialCapacity < 0) {
                throw new IllegalArgumentException("Buffer size < 0");
            }
            this.initialCapacity = initialCapacity;
            this.flushedBuffers = new ArrayList<ByteString3>();
            this.buffer = new byte[initialCapacity];
        }

        @Override
        public synchronized void write(int outByte) {
            // Flush the buffer if it is full
            if (bufferPos == buffer.length) {
                // Requests room for at least one byte.
                allocateNextBuffer(1);
            }
            buffer[bufferPos++] = (byte) outByte;
        }

        @Override
        public synchronized void write(byte[] outBytes, int offset, int nbItems) {
            if (nbItems <= buffer.length - bufferPos) {
                System.arraycopy(outBytes, offset, buffer, bufferPos, nbItems);
                bufferPos += nbItems;
            } else {
                // Fill the rest of the current buffer, then continue in a new one.
                final int  offset1Buff =  buffer.length - bufferPos;
                System.arraycopy(outBytes, offset, buffer, bufferPos, offset1Buff);

                final int nbItems2 = nbItems - offset1Buff;
                // The new buffer holds at least nbItems2 bytes, so the remainder fits in one copy.
                allocateNextBuffer(nbItems2);
                System.arraycopy(outBytes, offset + offset1Buff, buffer, 0, nbItems2);
                bufferPos = nbItems2;
            }
        }

        /**
         * Flushes the full buffer and allocates a new one able to hold at least {@code nbItems} bytes.
         */
        public final void allocateNextBuffer(int nbItems) {
            // Save the current buffer
            flushedBuffers.add(new BytesString(buffer));
            // Only full buffers reach this point from the write methods, so the whole length
            // counts.
            flushedSize += buffer.length;

            int withCapacity = Math.max(initialCapacity, nbItems);

            // Create the new buffer
            final int maxBufferSize = Math.max(withCapacity, flushedSize >>> 1);
            buffer = new byte[maxBufferSize];
            bufferPos = 0;
        }

        /**
         * Returns a ByteString whose content is copied from this Stream.
         */
        public synchronized ByteString3 toByteString() {
            flushBuffer();
            ArrayList<ByteString3> cellList = flushedBuffers;

            final int size = cellList.size();
            // concatAll needs at least one item, so an empty list is returned as EMPTY.
            if (size == 0) {
                return ByteString3.EMPTY;
            }

            ByteString3 result = ByteString3.concatAll(cellList.iterator(), cellList.size());
            return result;
        }

        /**
         * Moves the written part of the current buffer into the flushed buffers.
         */
        public final void flushBuffer() {
            // A partly filled buffer has its written bytes copied out and stays in use. A full
            // buffer is handed over whole and swapped for EMPTY_BYTES, so later writes allocate a
            // fresh array instead of overwriting it.
            if (bufferPos < buffer.length) {
                if (bufferPos > 0) {

                    byte[] byteBuf = new byte[bufferPos];
                    System.arraycopy(buffer, 0, byteBuf, 0, Math.min(buffer.length, bufferPos));
                    flushedBuffers.add(new BytesString(byteBuf));
                }
            } else {
                flushedBuffers.add(new BytesString(buffer));
                buffer = EMPTY_BYTES;
            }
            flushedSize += bufferPos;
            bufferPos = 0;
        }

        @Override
        public String toString() {
            int size;
            synchronized (this) {
                // Both fields are read under the lock so the sum is consistent.
                size = flushedSize + bufferPos;
            }
            return String.format(
                    "<ByteString.Output@%s size=%d>",
                    Integer.toHexString(System.identityHashCode(this)),
                    size);
        }
    }

    public static ByteStringOutput newOutput() {
        return new ByteStringOutput(128);
    }
}
