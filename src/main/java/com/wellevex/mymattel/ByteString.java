/*
 * Holds byte sequences behind one abstract type. Array-backed leaves are ArrayByteString and its
 * windowed subclass LiteralSlice, and balancedConcat joins strings into RopeByteString trees. The
 * static checkIndex and checkRange do the bounds tests for slicing and copying, and copyFrom
 * copies caller arrays through ARRAY_COPIER. hashCode caches a lazily computed value in the hash
 * field, which ArrayByteString.equals reads to reject unequal strings early. Iteration goes
 * through ByteStringIterator, which reads bytes with internalByteAt.
 */
package com.wellevex.mymattel;

import com.google.crypto.tink.shaded.protobuf.UnsafeUtil;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public abstract class ByteString implements Iterable<Byte>, Serializable {
  /**
   * Wraps the shared empty byte array; substring returns this instance for every zero-length
   * range.
   */
  public static final ByteString EMPTY = new ArrayByteString(ProtoUtil.EMPTY_BYTES);
  /**
   * Chosen once at class load, depending on whether UnsafeUtil reports itself available. Both
   * implementations return a fresh array holding bytes [from, from+length), so results do not
   * depend on the choice.
   */
  public static final ArrayCopier ARRAY_COPIER =
      UnsafeUtil.isAvailable() ? new ArrayCopyArrayCopier(null) : new CopyOfRangeArrayCopier(null);
  /**
   * Cached hash, where 0 means not yet computed; hashCode never stores 0, and
   * ArrayByteString.equals reads it to short-circuit.
   */
  public int hash = 0;

  public static final class CopyOfRangeArrayCopier implements ArrayCopier {
    @Override
    public byte[] copyArray(byte[] original, int from, int length) {
      // copyOfRange takes an exclusive end, hence from + length.
      return Arrays.copyOfRange(original, from, from + length);
    }

    /**
     * The argument is ignored; ARRAY_COPIER builds both copiers with null.
     */
    public CopyOfRangeArrayCopier(ByteStringIterator ignored) {}
  }

  public static final class ArrayCopyArrayCopier implements ArrayCopier {

    @Override
    public byte[] copyArray(byte[] original, int from, int length) {
      byte[] copy = new byte[length];
      System.arraycopy(original, from, copy, 0, length);
      return copy;
    }

    public ArrayCopyArrayCopier(ByteStringIterator ignored) {}
  }

  public interface ArrayCopier {
    byte[] copyArray(byte[] original, int from, int length);
  }



  /**
   * Builds a tree from the next integerPieceLength pieces of the iterator by splitting the count
   * in half and recursing, so pieces are used in order: for 5 pieces the left half takes the first
   * 2 and the right the next 3. Each leaf of the recursion calls next once, so the iterator must
   * supply at least that many pieces.
   */
  public static ByteString balancedConcat(
      Iterator<ByteString> pieces, int integerPieceLength) {
    if (integerPieceLength < 1) {
      throw new IllegalArgumentException(
          String.format("length (%s) must be >= 1", Integer.valueOf(integerPieceLength)));
    }
    if (integerPieceLength == 1) {
      return pieces.next();
    }
    int halfLength = integerPieceLength >>> 1;
    ByteString left = balancedConcat(pieces, halfLength);
    ByteString right = balancedConcat(pieces, integerPieceLength - halfLength);

    // Written as a subtraction so the check cannot overflow itself: left 2147483640 and right 10
    // give 7 < 10 and throw, where adding would wrap negative.
    if (2147483647 - left.size() < right.size()) {
      throw new IllegalArgumentException(
          StringBuilders2.newBuilder("ByteString would be too long: ")
              .append(left.size())
              .append("+")
              .append(right.size())
              .toString());
    }

    // Empty sides are returned as the other side rather than wrapped in a node.
    if (right.size() == 0)
      return left;
    if (left.size() == 0) {
      return right;
    }
    int newLength = left.size() + right.size();
    // Results under 128 bytes go to RopeByteString.concatenate.
    if (newLength < 128) {
      return RopeByteString.concatenate(left, right);
    }
    if (left instanceof RopeByteString) {
      RopeByteString leftRope = (RopeByteString) left;
      // When the left rope's right child plus right stays under 128 bytes, only those two are
      // merged, and left's left child is kept as it is.
      if (leftRope.right.size() + right.size() < 128) {
        ByteString newRight = RopeByteString.concatenate(leftRope.right, right);
        return new RopeByteString(leftRope.left, newRight);
      }
      // If left's left child is deeper than its right child and left is deeper than right, the
      // result regroups as (left.left, (left.right, right)).
      if (leftRope.left.getTreeDepth() > leftRope.right.getTreeDepth()
          && leftRope.depth > right.getTreeDepth()) {
        RopeByteString ropeByteString = new RopeByteString(leftRope.right, right);
        return new RopeByteString(leftRope.left, ropeByteString);
      }
    }

    // A plain node is built only when the combined length reaches getMinLengthForDepth for one
    // level deeper than the deeper child; otherwise RopeBuilder rebalances the pieces.
    if (newLength >= RopeByteString.getMinLengthForDepth(Math.max(left
                .getTreeDepth(), right.getTreeDepth()) + 1)) {
      return new RopeByteString(left, right);
    }

    RopeByteString.RopeBuilder ropeBuilder = new
        RopeByteString.RopeBuilder(null);
    ropeBuilder.push2(left);
    ropeBuilder.push2(right);
    // Popping folds the builder's stack back into one tree: each popped piece becomes the left
    // child of the tree built so far, so the piece on top of the stack ends up rightmost.
    ByteString newByteString = ropeBuilder.pieceStack.pop();
    while (!ropeBuilder.pieceStack.isEmpty()) {
      ByteString byteString2 = ropeBuilder.pieceStack.pop();
      newByteString = new RopeByteString(byteString2, newByteString);
    }
    return newByteString;
  }

  /**
   * Shows identity hash, size and escaped contents. Strings of up to 50 bytes print in full;
   * longer ones print their first 47 bytes followed by "...", so a 60-byte string shows 47 bytes.
   */
  @Override
  public final String toString() {
    return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">",
        new Object[] { Integer
          .toHexString(
System.identityHashCode(this)), Integer
          .valueOf(size()), (size() <= 50) ?
          RuntimeUtil.escapeBytes(this)
          : (RuntimeUtil.escapeBytes(
              substring(0, 47)) + "...") });
  }

  /**
   * The OR of index and size-(index+1) goes negative when index < 0 or index >= size, so one sign
   * test covers both cases: index 5 with size 5 gives 5 | -1 < 0 and reports "Index > length".
   */
  public static void checkIndex(int index, int size) {
    if ((index | size - (index + 1)) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(StringBuilders2.concatWithInt("Index < 0: ", index));
      }
      throw new ArrayIndexOutOfBoundsException(
          ModuleHolder.concat("Index > length: ", index, ", ", size));
    }
  }

  /**
   * Returns endIndex - startIndex after one combined sign test over start, end, length and size -
   * end. Start 2 with end 1 gives length -1; start is not negative, so the "larger than ending
   * index" message is thrown.
   */
  public static int checkRange(int startIndex, int endIndex, int size) {
    int length = endIndex - startIndex;
    if ((startIndex | endIndex | length | size - endIndex) < 0) {
      if (startIndex < 0) {
        throw new IndexOutOfBoundsException(ArrayUtil.concatWithInt("Beginning index: ", startIndex, " < 0"));
      }

      if (endIndex < startIndex) {
        throw new IndexOutOfBoundsException(
            ModuleHolder.concat("Beginning index larger than ending index: ",
              startIndex,
              ", ",
              endIndex));
      }

      throw new IndexOutOfBoundsException(ModuleHolder.concat("End index: ", endIndex, " >= ", size));
    }
    return length;
  }


  /**
   * Copies the whole array; a null array fails at bytes.length.
   */
  public static ByteString copyFrom(byte[] bytes) {
    return copyFrom(bytes, 0, bytes.length);
  }

  /**
   * The range is checked before copying, and the result owns its own copy, so later writes to
   * bytes do not show through.
   */
  public static ByteString copyFrom(byte[] bytes, int offset, int size) {
    checkRange(offset, offset + size, bytes.length);
    return new ArrayByteString(ARRAY_COPIER
        .copyArray(bytes, offset, size));
  }

  public abstract byte byteAt(int index);

  public abstract boolean isValidUtf8();

  public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

  /**
   * Checks the source range against size() and the target range against target.length before
   * delegating, and skips copyTo when numberToCopy is 0; the array-backed copyTo methods do no
   * checks of their own.
   */
  @Deprecated
  public final void partialCopyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    checkRange(sourceOffset, sourceOffset + numberToCopy, size());
    checkRange(targetOffset, targetOffset + numberToCopy, target.length);
    if (numberToCopy > 0) {
      copyTo(target, sourceOffset, targetOffset, numberToCopy);
    }
  }

  public abstract int getTreeDepth();

  public abstract byte internalByteAt(int index);

  public abstract boolean isBalanced();

  public ByteIterator newByteIterator() {
    return new ByteStringIterator(this);
  }

  public abstract CodedInput2 newCodedInput();

  public abstract void writeTo(AbstractOutputStream output) throws IOException;

  public abstract int partialHash(int h, int offset, int length);

  public abstract int partialIsValidUtf8(int state, int offset, int length);

  public abstract ByteString substring(int beginIndex, int endIndex);

  /**
   * An empty string returns the shared ProtoUtil.EMPTY_BYTES rather than a new array; otherwise
   * the bytes are copied into a fresh array of size() bytes.
   */
  public final byte[] toByteArray() {
    int size = size();
    if (size == 0) {
      return ProtoUtil.EMPTY_BYTES;
    }
    byte[] result = new byte[size];
    copyTo(result, 0, 0, size);
    return result;
  }

  public abstract String decodeString(Charset charset);

  @Override
  public abstract boolean equals(Object other);

  /**
   * Computed lazily by seeding partialHash with the size. A result of 0 is stored as 1 so the
   * cache never holds the not-computed marker; an empty array-backed string therefore hashes to 1.
   */
  @Override
  public final int hashCode() {
    int h = this.hash;
    if (h == 0) {
      int size = size();
      h = partialHash(size, 0, size);
      if (h == 0) {
        h = 1;
      }
      this.hash = h;
    }
    return h;
  }

  public final boolean isEmpty() {
    return (size() == 0);
  }

  @Override
  public Iterator iterator() {
    return newByteIterator();
  }

  public abstract int size();

  /**
   * A window of length bytes starting at offset inside a shared array. Nothing is copied, so the
   * slice reads the same backing array as the string it was cut from.
   */
  public static final class LiteralSlice extends ArrayByteString {
    public final int offset;
    public final int length;

    @Override
    public byte byteAt(int index) {
      // The index is checked against the window length, not the array length, so index 3 in a
      // 3-byte window fails even when the array is longer.
      checkIndex(index, this.length);
      return this.bytes[this.offset + index];
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
      System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, numberToCopy);
    }

    public LiteralSlice(byte[] bytes, int offset, int length) {
      super(bytes);
      checkRange(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
    }

    /**
     * Skips the bounds check; ByteStringIterator only calls it with an index below size().
     */
    @Override
    public byte internalByteAt(int index) {
      return this.bytes[this.offset + index];
    }

    /**
     * ArrayByteString's hashing, comparison, decoding and writing add this offset, so they see
     * only the window.
     */
    @Override
    public int getOffsetIntoBytes() {
      return this.offset;
    }

    @Override
    public int size() {
      return this.length;
    }
  }

  /**
   * Backed by a whole byte array, with offset 0 and size equal to the array length; LiteralSlice
   * reuses all of its logic by overriding getOffsetIntoBytes and size.
   */
  public static class ArrayByteString extends LeafByteString {
    public final byte[] bytes;

    /**
     * Folds each signed byte as h*31 + b, starting from the given seed: bytes {1, 2} with seed 2
     * give 2*31+1 = 63, then 63*31+2 = 1955.
     */
    @Override
    public final int partialHash(int h, int offset, int length) {
      byte[] data = this.bytes;
      int start = getOffsetIntoBytes() + offset;
      Charset charset = ProtoUtil.CHARSET;
      for (int i = start; i < start + length; i++)
        h = h * 31 + data[i];
      return h;
    }

    /**
     * Threads the decoder state through, so a caller can validate a sequence piece by piece; the
     * range is shifted to absolute array positions by the slice offset.
     */
    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
      int start = getOffsetIntoBytes() + offset;
      byte[] arrayOfByte = this.bytes;
      return Utf8.PROCESSOR.partialIsValidUtf8(state, arrayOfByte, start, start + length);
    }

    /**
     * Cheap checks run first: identity, type, size, then both empty. Two array-backed strings with
     * cached, differing hashes are unequal without a byte scan, and any other ByteString kind is
     * asked to compare itself against this one.
     */
    @Override
    public final boolean equals(Object other) {
      ArrayByteString that;
      if (other == this)
        return true;
      if (!(other instanceof ByteString)) {
        return false;
      }
      if (size() != ((ByteString)other).size()) {
        return false;
      }
      if (size() == 0) {
        return true;
      }
      if (other instanceof ArrayByteString) {
        that = (ArrayByteString)other;
        int thisHash = this.hash;
        int thatHash = that.hash;
        if (thisHash != 0 && thatHash != 0 && thisHash != thatHash)
          return false;
        return rangeEquals(that, 0, size());
      }
      return other.equals(this);
    }

    /**
     * Keeps the given array without copying; null is rejected at once.
     */
    public ArrayByteString(byte[] bytes) {
      Objects.requireNonNull(bytes);
      this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
      return this.bytes[index];
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
      System.arraycopy(this.bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public byte internalByteAt(int index) {
      return this.bytes[index];
    }

    @Override
    public final boolean isBalanced() {
      int start = getOffsetIntoBytes();
      return Utf8.isValidUtf8(this.bytes, start, start + size());
    }

    /**
     * The coded input reads directly from the backing array, over this string's window.
     */
    @Override
    public final CodedInput2 newCodedInput() {
      return
          CodedInput2.newInstance(this.bytes, getOffsetIntoBytes(), size(), true);
    }

    @Override
    public final void writeTo(AbstractOutputStream output) throws IOException {
      output.writeRawBytes(this.bytes, getOffsetIntoBytes(), size());
    }


    /**
     * Offsets add up because the result shares the array: substring(2, 5) of a slice at offset 3
     * gives a slice at offset 5 of length 3.
     */
    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
      int length = checkRange(beginIndex, endIndex, size());
      if (length == 0) {
        return ByteString.EMPTY;
      }
      return new LiteralSlice(this.bytes, getOffsetIntoBytes() + beginIndex, length);
    }

    @Override
    public final String decodeString(Charset charset) {
      return new String(this.bytes, getOffsetIntoBytes(), size(), charset);
    }

    public int getOffsetIntoBytes() {
      return 0;
    }

    /**
     * Compares this string's first length bytes with bytes [offset, offset+length) of other. Two
     * array-backed strings are compared element by element in their arrays; any other kind is
     * compared by equals on matching substrings.
     */
    @Override
    public final boolean rangeEquals(ByteString other, int offset, int length) {
      if (length > other.size())
        throw new IllegalArgumentException("Length too large: " + length +
            size());
      int endIndex = offset + length;
      if (endIndex > other.size()) {
        throw new IllegalArgumentException(
            "Ran off end of other: " + offset + ", " + length + ", " + other.size());
      }
      if (other instanceof ArrayByteString) {
        ArrayByteString otherAsArray = (ArrayByteString)other;
        byte[] thisBytes = this.bytes;
        byte[] otherBytes = otherAsArray.bytes;
        int outerEnd = getOffsetIntoBytes() + length;
        int i = getOffsetIntoBytes();
        int j = otherAsArray.getOffsetIntoBytes() + offset;
        while (i < outerEnd) {
          if (thisBytes[i] != otherBytes[j])
            return false;
          i++;
          j++;
        }
        return true;
      }
      return other.substring(offset, endIndex).equals(substring(0, length));
    }

    @Override
    public int size() {
      return this.bytes.length;
    }

  }

  /**
   * Base for strings that are not tree nodes; getTreeDepth is 0 for all of them, which
   * balancedConcat reads when deciding how to join.
   */
  public static abstract class LeafByteString extends ByteString {
    @Override
    public Iterator iterator() {
      return new ByteStringIterator(this);
    }

    @Override
    public final boolean isValidUtf8() {
      return true;
    }

    @Override
    public final int getTreeDepth() {
      return 0;
    }

    public abstract boolean rangeEquals(ByteString other, int offset, int length);
  }

  /**
   * nextByte lets callers read bytes without boxing.
   */
  public static interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
  }

  /**
   * next boxes each nextByte result; remove always throws, so the sequence cannot be changed
   * through an iterator.
   */
  public static abstract class AbstractByteIterator
      implements ByteIterator {
    @Override
    public Byte next() {
      return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
      throw new UnsupportedOperationException();
    }
  }
}
