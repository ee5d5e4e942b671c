/*
 * Adapts a CodedOutputStream to protobuf-style field writes, converting floats, doubles and signed
 * integers to their wire form before delegating. The constructor registers this wrapper on the
 * stream, so schemas writing nested groups receive it back.
 */
package com.wellevex.mymattel;

import java.nio.charset.Charset;

public final class FieldWriter {

    public final CodedOutputStream writer;

    public FieldWriter(CodedOutputStream writer) {
        Charset charset = Charsets2.DEFAULT_CHARSET;
        this.writer = writer;
        writer.wrapper = this;
    }

    public final void writeFloat(int fieldNumber, float value) {
        writer.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeDouble(int fieldNumber, double value) {
        writer.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    // ZigZag encoding of signed values
    public final void writeSInt32(int fieldNumber, int value) {
        // For example, 0→0, -1→1, 1→2, -2→3; for -1, (-1 >> 31) is -1 and -1 + -1 is -2, and -1
        // XOR -2 gives 1.
        writer.writeUInt32(fieldNumber, (value >> 31) ^ (value + value));
    }

    public final void writeSInt64(int fieldNumber, long value) {
        writer.writeUInt64(fieldNumber, (value >> 63) ^ (value + value));
    }

    // Wire types 3 and 4 mark the start and end of a group
    public final void writeGroup(int fieldNumber, Object value, Schema schema) {
        writer.writeTag(fieldNumber, 3);
        // The group body goes through the same wrapper, between a start tag and an end tag that
        // carry the same field number.
        schema.writeTo((MessageLite) value, writer.wrapper);
        writer.writeTag(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, Object value, Schema schema) {
        writer.writeMessage(fieldNumber, (MessageLite) value, schema);
    }
}
