/*
 * Iterates a rope's bytes by chaining one iterator per leaf piece, in left-to-right order, and
 * moving to the next piece as soon as the current one runs out.
 */
package com.wellevex.mymattel;

import java.util.NoSuchElementException;
import java.util.Objects;

public class RopeByteIterator extends AbstractByteIterator {

  public final RopeByteString.PieceIterator pieces;
  public ByteIterator nextIterator;

  public RopeByteIterator(RopeByteString rope) {
    pieces = new RopeByteString.PieceIterator(rope);
    // The first piece is looked up eagerly, so hasNext can be a plain null check.
    nextIterator = computeNext();
  }

  public final ByteIterator computeNext() {
    ByteIterator result = null;
    if (pieces.hasNext()) {
      LeafByteString piece = pieces.next();
      Objects.requireNonNull(piece);
      result = new ByteStringIterator(piece);
    }
    return result;
  }

  @Override
  public boolean hasNext() {
    return (nextIterator != null);
  }

  @Override
  public byte nextByte() {
    if (nextIterator == null) {
      throw new NoSuchElementException();
    }

    byte result = nextIterator.nextByte();

    // Advancing right after the last byte of a piece keeps nextIterator null exactly when no piece
    // remains.
    if (!nextIterator.hasNext()) {
      nextIterator = computeNext();
    }

    return result;
  }
}
