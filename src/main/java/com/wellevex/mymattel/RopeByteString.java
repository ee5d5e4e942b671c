/*
 * Represents a byte sequence as a binary tree whose leaves are flat byte strings. Reads, copies,
 * hashing and UTF-8 state checks split each request at leftLength and recurse into one or both
 * children. PieceIterator walks the leaves left to right with an explicit stack, and
 * RopeByteIterator, RopeInputStream and fragment-wise equality are all built on it. RopeBuilder
 * re-pushes pieces onto a stack keyed by FIBONACCI_LENGTHS, joining short neighbours into larger
 * nodes. Each node caches its sizes and depth when it is constructed.
 */
package com.wellevex.mymattel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * A {@link ByteString} made of two other byte strings joined in a tree.
 */
public final class RopeByteString extends ByteString {

  /**
   * Copies both byte strings into a single flat byte string.
   *
   * @param left  the left {@code ByteString}
   * @param right the right {@code ByteString}
   * @return the concatenation of the parameters
   */
  public static ByteString concatenate(ByteString left, ByteString right) {
    int leftLength = left.size();
    int rightLength = right.size();

    // The size is an int sum, so a combined length above Integer.MAX_VALUE wraps negative and the
    // array allocation throws.
    byte[] outputBytes = new byte[leftLength + rightLength];

    // Add the leftmost string bytes first.
    left.partialCopyTo(outputBytes, 0, 0, leftLength);

    // Add the rightmost string bytes.
    right.partialCopyTo(outputBytes, 0, leftLength, rightLength);

    // The copy is flat; the result shares no structure with either input.
    return new ArrayByteString(outputBytes);
  }

  /**
   * Minimum total length for each tree depth (Fibonacci numbers).
   */
  public static final int[] FIBONACCI_LENGTHS =
      new int[]{
          1,
          1,
          2,
          3,
          5,
          8,
          13,
          21,
          34,
          55,
          89,
          144,
          233,
          377,
          610,
          987,
          1597,
          2584,
          4181,
          6765,
          10946,
          17711,
          28657,
          46368,
          75025,
          121393,
          196418,
          317811,
          514229,
          832040,
          1346269,
          2178309,
          3524578,
          5702887,
          9227465,
          14930352,
          24157817,
          39088169,
          63245986,
          102334155,
          165580141,
          267914296,
          433494437,
          701408733,
          1134903170,
          1836311903,
          Integer.MAX_VALUE
      };
  public final ByteString left;
  public final ByteString right;
  /**
   * Cached so every split below compares against it without calling left.size().
   */
  public final int leftLength;
  public final int totalLength;

  /**
   * Depth of this node: one more than the deeper of its two children.
   */
  public final int depth;


  /**
   * Sizes and depth are fixed here; for example, joining a depth-2 node with a depth-0 node gives
   * depth 3.
   */
  public RopeByteString(ByteString left, ByteString right) {
    this.left = left;
    this.right = right;
    leftLength = left.size();
    totalLength = right.size() + leftLength;
    depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
  }

  /**
   * Depths beyond the table fall back to Integer.MAX_VALUE, the same as its last entry, so the
   * lookup never runs past the end; for example, depth 5 needs at least 8 bytes.
   */
  public static int getMinLengthForDepth(int depth) {
    if (depth >= FIBONACCI_LENGTHS.length) {
      return Integer.MAX_VALUE;
    }

    return FIBONACCI_LENGTHS[depth];
  }

  @Override
  public byte byteAt(int index) {
    // Bounds are checked once at the top; internalByteAt then recurses without further checks.
    checkIndex(index, totalLength);

    return internalByteAt(index);
  }

  @Override
  public byte internalByteAt(int index) {
    // Example: with leftLength 4, index 6 reads byte 2 of the right child.
    if (index < leftLength) {
      return left.internalByteAt(index);
    } else {
      return right.internalByteAt(index - leftLength);
    }
  }

  @Override
  public int size() {
    return totalLength;
  }

  @Override
  public void copyTo(byte[] target, int srcOffset, int tgtOffset, int n) {
    if (srcOffset + n <= leftLength) {
      left.copyTo(target, srcOffset, tgtOffset, n);
    } else if (srcOffset >= leftLength) {
      right.copyTo(target, srcOffset - leftLength, tgtOffset, n);
    } else {
      // The range straddles the split. With leftLength 10, srcOffset 7 and n 5, three bytes come
      // from left at 7..9, and two come from right starting at 0, written at tgtOffset + 3.
      int leftLength = this.leftLength - srcOffset;
      left.copyTo(target, srcOffset, tgtOffset, leftLength);
      right.copyTo(target, 0, tgtOffset + leftLength, n - leftLength);
    }
  }

  @Override
  public String decodeString(Charset charset) {
    // Flattens the whole rope first, so a multi-byte character spread across pieces decodes as one
    // unit.
    byte[] bytes = toByteArray();
    return new String(bytes, charset);
  }

  @Override
  public boolean isValidUtf8() {
    // True when the node is long enough for its depth; for example, a depth-5 node passes only
    // with at least 8 bytes. RopeBuilder.push uses this to decide whether a piece can stay whole.
    return totalLength >= getMinLengthForDepth(depth);
  }

  @Override
  public int partialIsValidUtf8(int state, int offset, int length) {
    if (offset + length <= leftLength) {
      return left.partialIsValidUtf8(state, offset, length);
    } else if (offset >= leftLength) {
      return right.partialIsValidUtf8(state, offset - leftLength, length);
    } else {
      // The state left by the bytes before the split is passed into the right child, so the check
      // continues where the left part stopped.
      int leftLength = this.leftLength - offset;
      state = left.partialIsValidUtf8(state, offset, leftLength);
      return right.partialIsValidUtf8(state, 0, length - leftLength);
    }
  }

  @Override
  public ByteString substring(int start, int endIndex) {
    int length = checkRange(start, endIndex, totalLength);

    // An empty range returns the shared EMPTY, and a full range returns this node, so neither case
    // allocates.
    if (length == 0) {
      return EMPTY;
    }

    if (length == totalLength) {
      return this;
    }

    // A range inside one child is delegated to it. A straddling range joins a left suffix and a
    // right prefix: with leftLength 4, range 2..7 keeps left 2..4 and right 0..3.
    if (endIndex <= leftLength) {
      return left.substring(start, endIndex);
    } else if (start >= leftLength) {
      return right.substring(start - leftLength, endIndex - leftLength);
    } else {
      ByteString left = this.left.substring(start, this.leftLength);
      ByteString right = this.right.substring(0, endIndex - this.leftLength);
      return new RopeByteString(left, right);
    }
  }

  @Override
  public Iterator iterator() {
    return new RopeByteIterator(this);
  }


  @Override
  public ByteIterator newByteIterator() {
    return new RopeByteIterator(this);
  }


  @Override
  public int partialHash(int hash, int offset, int length) {
    if (offset + length <= leftLength) {
      return left.partialHash(hash, offset, length);
    } else if (offset >= leftLength) {
      return right.partialHash(hash, offset - leftLength, length);
    } else {
      int leftLength = this.leftLength - offset;
      // The running hash from the left bytes seeds the continuation over the right bytes.
      hash = left.partialHash(hash, offset, leftLength);
      return right.partialHash(hash, 0, length - leftLength);
    }
  }


  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ByteString)) {
      return false;
    }

    ByteString byteString = (ByteString) object;

    // Different sizes decide inequality at once; two empty strings of equal size are equal without
    // walking any pieces.
    if (totalLength != byteString.size()) {
      return false;
    }
    if (totalLength == 0) {
      return true;
    }

    // A zero hash is treated as not known, so this shortcut applies only when both hashes are
    // non-zero and differ.
    int thisHash = hash;
    int thatHash = byteString.hash;
    if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
      return false;
    }

    return equalsFragments(byteString);
  }

  /**
   * Compares two strings piece by piece without flattening either one. Each step compares the
   * overlap of the two current pieces, then advances whichever piece was used up and keeps an
   * offset into the other. Example: pieces of 3 and 5 bytes compare 3 bytes; this side moves to
   * its next piece while the other keeps offset 3. Both strings are expected to hold totalLength
   * bytes, which equals checks first.
   */
  private boolean equalsFragments(ByteString other) {
    int thisOffset = 0;
    int otherOffset = 0;

    int bytesRemaining = totalLength;

    PieceIterator thisPieces = new PieceIterator(this);
    LeafByteString thisPiece = thisPieces.next();
    PieceIterator otherPieces = new PieceIterator(other);
    LeafByteString otherPiece = otherPieces.next();

    while (true) {
      int thisRemaining = thisPiece.size() - thisOffset;
      int otherRemaining = otherPiece.size() - otherOffset;

      int count = Math.min(thisRemaining, otherRemaining);

      // Each step uses up at least one of the two pieces, which resets that side's offset to 0. So
      // at least one offset is always 0, and rangeEquals is called on the piece with offset 0.
      boolean stillEqual =
          (thisOffset == 0)
              ? thisPiece.rangeEquals(otherPiece, otherOffset, count)
              : otherPiece.rangeEquals(thisPiece, thisOffset, count);

      if (!stillEqual) {
        return false;
      }

      bytesRemaining -= count;
      if (bytesRemaining <= 0) {
        break;
      }

      if (count == thisRemaining) {
        thisPiece = thisPieces.next();
        thisOffset = 0;
      } else {
        thisOffset += count;
      }

      if (count == otherRemaining) {
        otherPiece = otherPieces.next();
        otherOffset = 0;
      } else {
        otherOffset += count;
      }
    }

    // A negative count here means the pieces held more bytes than totalLength, and that throws.
    if (bytesRemaining != 0) {
      throw new IllegalStateException();
    }

    return true;
  }

  @Override
  public CodedInput2 newCodedInput() {
    // Reads through a fresh RopeInputStream, starting at the first byte without copying the rope.
    return CodedInput2.newInstance(new RopeInputStream());
  }

  @Override
  public boolean isBalanced() {
    // Runs the UTF-8 state machine over the left child, then feeds its end state into the right
    // child; the result is true only when the final state is 0.
    int state = left.partialIsValidUtf8(0, 0, leftLength);
    return right.partialIsValidUtf8(state, 0, right.size()) == 0;
  }

  @Override
  public void writeTo(AbstractOutputStream outputStream) throws IOException {
    // Left is written before right, which keeps the byte order without building a flat copy.
    left.writeTo(outputStream);
    right.writeTo(outputStream);
  }

  @Override
  public int getTreeDepth() {
    return depth;
  }

  /**
   * Rebuilds a rope by pushing its pieces onto a stack whose lengths follow
   * {@link #FIBONACCI_LENGTHS}.
   */
  public static class RopeBuilder {

    /**
     * push and pop both act on the head, so the head is always the most recently placed piece.
     */
    public final ArrayDeque<ByteString> pieceStack;

    public RopeBuilder() {
      pieceStack = new ArrayDeque<>();
    }

    /**
     * A piece that is long enough for its depth goes on whole. Any other piece must be a rope and
     * is split, pushing left before right so the byte order is kept. A non-rope piece that fails
     * the test throws IllegalArgumentException.
     */
    public final void push(ByteString newPiece) {
      if (newPiece.isValidUtf8()) {
        push2(newPiece);
      } else {
        if (!(newPiece instanceof RopeByteString)) {
          throw new IllegalArgumentException(
              "Has a new type of ByteString been created? Found " + newPiece.getClass());
        }
        RopeByteString rbs =
            (RopeByteString) newPiece;
        // Check left and right.
        push(rbs.left);
        push(rbs.right);
      }
    }

    /**
     * Finds the largest table length not above the piece's size. For size 10, the search lands
     * between 8 (index 5) and 13 (index 6), so insertionDepth becomes 5.
     */
    private void push2(ByteString newPiece) {
      int newPieceLength = newPiece.size();
      int insertionDepth = Arrays.binarySearch(FIBONACCI_LENGTHS, newPieceLength);

      if (insertionDepth < 0) {
        insertionDepth = -(insertionDepth + 1) - 1;
      }

      // If the head is shorter than the next depth's minimum (13 in that example), it is too short
      // to sit below the new piece and is merged into it.
      int minLength = getMinLengthForDepth(insertionDepth + 1);

      if (!pieceStack.isEmpty() && pieceStack.peek().size() < minLength) {
        // newDepth holds a length here, the table value for insertionDepth (8 in the example).
        // Shorter stack pieces are folded in, each placed on the left to keep order.
        int newDepth = getMinLengthForDepth(insertionDepth);
        ByteString newLeft = pieceStack.pop();
        while (!pieceStack.isEmpty() && pieceStack.peek().size() < newDepth) {
          newLeft = new RopeByteString(pieceStack.pop(), newLeft);
        }
        newPiece = new RopeByteString(newLeft, newPiece);
        // The joined piece keeps absorbing the piece below it while that piece is shorter than the
        // minimum for the depth above the joined size. The result is then pushed once.
        while (!pieceStack.isEmpty()) {
          int totalLength = newPiece.size();
          newDepth = Arrays.binarySearch(FIBONACCI_LENGTHS, totalLength);
          if (newDepth < 0) {
            newDepth = -(newDepth + 1) - 1;
          }
          minLength = getMinLengthForDepth(newDepth + 1);
          if (pieceStack.peek().size() >= minLength) {
            break;
          }

          newPiece = new RopeByteString(pieceStack.pop(), newPiece);
        }
        pieceStack.push(newPiece);
      } else {
        pieceStack.push(newPiece);
      }
    }
  }

  /**
   * Yields leaf pieces left to right. The stack holds rope nodes whose right subtree has not been
   * visited yet.
   */
  public static final class PieceIterator implements Iterator<LeafByteString> {

    public final ArrayDeque<RopeByteString> stack;
    public LeafByteString nextPiece;

    public PieceIterator(ByteString root) {
      if (root instanceof RopeByteString) {
        RopeByteString rbs =
            (RopeByteString) root;
        // The initial capacity is the tree depth, which bounds how many nodes one downward path
        // can push.
        stack = new ArrayDeque<>(rbs.getTreeDepth());
        stack.push(rbs);
        nextPiece = getLeafByLeft(rbs.left);
      } else {
        // A non-rope root is the only piece; a null stack makes the lookahead end after it.
        stack = null;
        nextPiece = (LeafByteString) root;
      }
    }

    /**
     * Each rope on the way down is pushed, so its right subtree is visited after its left leaves.
     */
    private LeafByteString getLeafByLeft(ByteString root) {
      ByteString pos = root;
      while (pos instanceof RopeByteString) {
        RopeByteString rbs =
            (RopeByteString) pos;
        stack.push(rbs);
        pos = rbs.left;
      }
      return (LeafByteString) pos;
    }

    @Override
    public boolean hasNext() {
      return (nextPiece != null);
    }

    @Override
    public LeafByteString next() {
      if (nextPiece == null) {
        throw new NoSuchElementException();
      }

      LeafByteString result = nextPiece;
      // Looks one piece ahead, so hasNext only checks for null; empty leaves after the first are
      // skipped.
      nextPiece = getNextNonEmptyLeaf();
      return result;
    }

    /**
     * Walks down the left branches of the next right subtree until it finds a non-empty
     * {@link LeafByteString}. Returns {@code null} when there are no pieces left.
     */
    private LeafByteString getNextNonEmptyLeaf() {
      while (true) {
        if ((stack == null) || stack.isEmpty()) {
          return null;
        }

        LeafByteString result = getLeafByLeft(stack.pop().right);
        if (!result.isEmpty()) {
          return result;
        }
      }
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Streams the rope's bytes piece by piece. The absolute position is completedLength +
   * currentOffset, and currentPiece becomes null after the last piece.
   */
  public class RopeInputStream extends InputStream {
    public PieceIterator pieces;
    public LeafByteString currentPiece;
    public int currentPieceSize;
    /**
     * Location in the current piece.
     */
    public int currentOffset;
    /**
     * Number of bytes in the pieces already passed.
     */
    public int completedLength;
    /**
     * An absolute position saved by mark; reset replays the stream from the start up to it.
     */
    public int markedPosition;

    /**
     * Creates a stream positioned at the first byte.
     */
    public RopeInputStream() {
      resetToStart();
    }

    /**
     * Moves back to the first piece.
     */
    public final void resetToStart() {
      // A fresh PieceIterator restarts the walk at the first leaf.
      pieces = new PieceIterator(RopeByteString.this);
      currentPiece = pieces.next();
      currentPieceSize = currentPiece.size();
      currentOffset = 0;
      completedLength = 0;
    }

    /**
     * Advances to the next piece of data. No-op if no bytes are remaining.
     */
    public final void advanceToNextPiece() {
      // Moves on only once the current piece is fully read, so it is safe to call before every
      // read.
      if ((currentPiece == null) || (currentOffset != currentPieceSize)) {
        return;
      }

      completedLength += currentPieceSize;
      currentOffset = 0;
      if (pieces.hasNext()) {
        currentPiece = pieces.next();
        currentPieceSize = currentPiece.size();
      } else {
        currentPiece = null;
        currentPieceSize = 0;
      }
    }

    @Override
    public int available() {
      // Example: totalLength 20, completedLength 12 and currentOffset 3 leave 5 bytes.
      return RopeByteString.this.totalLength - (completedLength + currentOffset);
    }

    @Override
    public void mark(int readAheadLimit) {
      // readAheadLimit is not used; any distance can be restored because reset rescans from the
      // start.
      markedPosition = completedLength + currentOffset;
    }

    @Override
    public boolean markSupported() {
      return true;
    }

    @Override
    public int read() {
      advanceToNextPiece();
      if (currentPiece == null) {
        return -1;
      } else {
        int result = currentPiece.byteAt(currentOffset) & 0xFF;
        currentOffset++;
        return result;
      }
    }

    @Override
    public int read(byte[] b, int off, int len) {
      Objects.requireNonNull(b);
      if ((off < 0) || (len < 0) || (len > (b.length - off))) {
        throw new IndexOutOfBoundsException();
      }

      int bytesRead = readInto(b, off, len);
      // Returns -1 at end of stream. A zero-length request also returns -1 when nothing remains,
      // and 0 otherwise.
      if ((bytesRead == 0) && ((len > 0) || ((available() == 0)))) {

        return -1;
      }

      return bytesRead;
    }

    @Override
    public synchronized void reset() {
      resetToStart();

      // Skips markedPosition bytes with a null target, so the cost of reset grows with the marked
      // position.
      readInto(null, 0, markedPosition);
    }

    @Override
    public long skip(long toSkip) {
      if (toSkip < 0) {
        throw new IndexOutOfBoundsException();
      }
      // Clamped because readInto counts in ints; the return value is the number of bytes actually
      // skipped, which is fewer at end of stream.
      if (toSkip > Integer.MAX_VALUE) {
        toSkip = Integer.MAX_VALUE;
      }

      return readInto(null, 0, (int) toSkip);
    }

    /**
     * Reads and copies bytes from this stream into a given array, starting at a given offset.
     *
     * @param output     the array into which the data is to be read, maybe null if this data should
     *                   be discarded.
     * @param offset     the offset into the given array of the first byte to be written
     * @param wantedLength the number of bytes to read.
     * @return the number of bytes read or skipped.
     */
    public final int readInto(byte[] output, int offset, int wantedLength) {
      int bytesRemaining = wantedLength;

      while (bytesRemaining > 0) {
        advanceToNextPiece();

        if (currentPiece == null) {
          break;
        }

        int currentPieceRemaining = currentPieceSize - currentOffset;
        int count = Math.min(currentPieceRemaining, bytesRemaining);

        // A null output only moves the position forward, which is how skip and reset discard
        // bytes.
        if (output != null) {
          currentPiece.partialCopyTo(output, currentOffset, offset, count);
          offset += count;
        }

        bytesRemaining -= count;
        currentOffset += count;
      }

      // A result below wantedLength means the pieces ran out first.
      return wantedLength - bytesRemaining;
    }
  }

}
