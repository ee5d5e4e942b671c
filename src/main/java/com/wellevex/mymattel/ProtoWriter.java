/*
 * Adapts a CodedOutput to the FieldWriter interface by forwarding each typed field write to the
 * wrapped output. The constructor sets itself as the output's fieldWriter, and writeGroup depends
 * on that when it passes that writer to the schema for the nested fields.
 */
package com.wellevex.mymattel;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ProtoWriter implements FieldWriter {
   public final CodedOutput writer;

   public ProtoWriter(CodedOutput output) {
      Charset charset = CharsetHolder.CHARSET;
      this.writer = output;
      // This replaces any fieldWriter already set on the output.
      output.fieldWriter = this;
   }

   public final void writeMessage(int fieldNumber, Object value, WriteSchema schema) throws IOException {
      this.writer.writeMessageWithSchema(fieldNumber, (StateSnapshot)value, schema);
   }

   public final void writeGroup(int fieldNumber, Object value, WriteSchema schema) throws IOException {
      CodedOutput output = this.writer;
      StateSnapshot message = (StateSnapshot)value;
      // Wire types 3 and 4 are the protobuf start-group and end-group tags, and the nested fields
      // are written between the two, which share one field number.
      output.writeTag(fieldNumber, 3);
      schema.writeTo(message, output.fieldWriter);
      output.writeTag(fieldNumber, 4);
   }

   public final void writeObject(int fieldNumber, Object value) throws IOException {
      // A ByteData value is written as bytes, and any other value is cast to StateSnapshot, so
      // other types throw ClassCastException.
      if (value instanceof ByteData) {
         this.writer.writeBytes(fieldNumber, (ByteData)value);
      } else {
         this.writer.writeMessage(fieldNumber, (StateSnapshot)value);
      }
   }

   public final void writeInt32(int fieldNumber, int value) throws IOException {
      this.writer.writeIntField(fieldNumber, CodedOutput.encodeInt(value));
   }

   public final void writeInt64(int fieldNumber, long value) throws IOException {
      this.writer.writeLongField(fieldNumber, CodedOutput.encodeLong(value));
   }

   public final void writeFloat(int fieldNumber, float value) throws IOException {
      CodedOutput output = this.writer;
      // Raw bits keep a NaN's payload as it is, unlike floatToIntBits, which folds every NaN into
      // one canonical value.
      output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
   }

   public final void writeDouble(int fieldNumber, double value) throws IOException {
      CodedOutput output = this.writer;
      output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
   }

}
