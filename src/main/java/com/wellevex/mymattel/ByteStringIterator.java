/*
 * Walks a ByteString front to back. position counts the bytes read, size is captured once at
 * construction, and hasNext compares the two. nextByte reads through internalByteAt only after
 * checking position, throwing NoSuchElementException past the end.
 */
package com.wellevex.mymattel;

import java.util.NoSuchElementException;

public class ByteStringIterator
    extends ByteString.AbstractByteIterator {
  public final ByteString byteString;
  public int position;
  public final int size;

  public ByteStringIterator(ByteString byteString) {
    this.position = 0;
    this.byteString = byteString;
    this.size = byteString.size();
  }

  @Override
  public byte nextByte() {
    int i = this.position;
    if (i >= this.size)
      throw new NoSuchElementException();
    this.position = i + 1;
    return this.byteString.internalByteAt(i);
  }

  @Override
  public boolean hasNext() {
    return (this.position < this.size);
  }
}
