/*
 * Treats a prefix of a backing byte array as a byte string, with checked and unchecked access by
 * index.
 */
package com.wellevex.mymattel;

/**
 * Byte string over the first {@code length} bytes of its backing array.
 */
public final class LiteralByteString extends AbstractByteString {
  public final int length;

  public LiteralByteString(byte[] bytes, int length) {
    super(bytes);
    // The length is checked against the array size before it is stored.
    ByteString4.checkRange(0, length, bytes.length);
    this.length = length;
  }


  @Override
  public final byte byteAt(int index) {
    // Negative when index < 0 or index >= length.
    if ((length - (index + 1) | index) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(TextUtil.concat(22, "Index < 0: ", index));
      }
      throw new ArrayIndexOutOfBoundsException(MessageBuilder.concat(40, "Index > length: ", index, ", ", length));
    }
    return bytes[index];
  }


 @Override
  public final byte unsafeByteAt(int index) {
    return bytes[index];
  }


@Override
  public final int size() {
    return length;
  }

  @Override
  public final int getTreeDepth() {
    return 0;
  }
}
