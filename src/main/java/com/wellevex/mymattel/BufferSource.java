/*
 * Adapts a Buffer2 to the Source2 reading interface, so that bytes, unsigned single bytes and
 * peeked copies come straight from that buffer.
 */
package com.wellevex.mymattel;

public class BufferSource extends Source2 {
  public final Buffer2 source;

  @Override
  public int size() {
    return (int) source.size;
  }

  public BufferSource(Buffer2 source) {
    this.source = source;
  }

  @Override
  public void readFully(byte[] b, int offset, int length) {
    int read;
    // This loops because a single read may return fewer bytes than asked for; a -1 means the
    // buffer ran out before length bytes were filled.
    while (length > 0) {
      read = source.read(b, offset, length);
      if (read == -1) {
        throw new IndexOutOfBoundsException("EOF trying to read " + length + " bytes");
      }
      length -= read;
      offset += read;
    }
  }

  @Override
  public ReadableData peek(int n) {
    Buffer2 copiedBuffer = new Buffer2();
    copiedBuffer.write(source, n);
    return new BufferSource(copiedBuffer);
  }

  @Override
  public void close() {
    source.clear();
  }

  @Override
  public int readUnsignedByte() {
    // Masking with 0xFF turns a signed byte such as -1 into 255.
    return source.readByte() & 0xFF;
  }
}
