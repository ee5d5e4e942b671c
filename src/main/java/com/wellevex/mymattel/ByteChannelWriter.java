/*
 * Joins an Okio Sink with an NIO WritableByteChannel and adds chained writes for raw bytes, byte
 * ranges, fixed and variable-length integers, tags, strings and byte sequences. Each write returns
 * the writer, so calls can be strung together.
 */
package com.wellevex.mymattel;

import okio.Sink;
import java.nio.channels.WritableByteChannel;

public interface ByteChannelWriter extends Sink, WritableByteChannel
{
    Buffer2 getBuffer();

    ByteChannelWriter writeBytes(byte[] bytes);

    ByteChannelWriter writeFixed32(int value);

    ByteChannelWriter writeInt(int i);

    ByteChannelWriter writeLong(long j);

    ByteChannelWriter writeString(String str);

    ByteChannelWriter writeMessage(ByteSequence key);

    ByteChannelWriter writeRange(byte[] source, int offset, int limit);

    ByteChannelWriter writeTag(int value);

    ByteChannelWriter writeVarint(long value);

    @Override
    void flush();
}
