/*
 * Declares a byte source that is also a NIO ReadableByteChannel. It offers reads of bytes, shorts,
 * ints, UTF-8 text and byte strings, along with searching, range comparison, skipping and bulk
 * transfer into an okio Sink.
 */
package com.wellevex.mymattel;

import okio.Sink;
import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends ByteSource, ReadableByteChannel {

    @Deprecated
    Buffer2 getBuffer();

    long bytesAvailable();

    InputStream inputStream();

    int select(SelectOptions options);

    void skip(long byteCount);

    String readUtf8Line();

    String readUtf8(long byteCount);

    short readShortLe();

    ByteString readByteString(long byteCount);

    boolean exhausted();

    boolean require(long byteCount);

    long readAll(Sink sink);

    /**
     * This is the only member here that declares a checked EOFException for running short of
     * bytes.
     */
    byte[] readByteArray(long byteCount) throws EOFException;

    long indexOfByteString(ByteString bytes);

    int readIntLe();

    long indexOf(byte b);

    void skipBytes(long byteCount);

    boolean rangeEquals(long offset, ByteString bytes);

    byte readByte();

    int readInt();

    short readShort();

}
