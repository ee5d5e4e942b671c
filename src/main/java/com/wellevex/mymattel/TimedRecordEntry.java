/*
 * A request body that sends one serialized message under a fixed media type.
 */
package com.wellevex.mymattel;

import okhttp3.MediaType;
public class TimedRecordEntry extends RequestBody {
    public final MediaType kind;
    public final Message record;

    @Override // com.wellevex.mymattel.RequestBody
    public long contentLength() {
        // The length comes from the message's serialized size rather than from buffering its bytes
        // first.
        return this.record.getSerializedSize();
    }

    @Override // com.wellevex.mymattel.RequestBody
    public MediaType contentType() {
        return this.kind;
    }

    public TimedRecordEntry(MediaType kind, Message record) {
        this.kind = kind;
        this.record = record;
    }

    @Override // com.wellevex.mymattel.RequestBody
    public void writeTo(ByteChannelWriter writer) {
        writer.writeMessage(this.record);
    }
}
