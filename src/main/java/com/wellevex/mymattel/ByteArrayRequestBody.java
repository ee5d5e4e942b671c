/*
 * An HTTP request body that sends a slice of a byte array, described by its media type, start
 * offset and length.
 */
package com.wellevex.mymattel;

import okhttp3.MediaType;
public class ByteArrayRequestBody extends RequestBody {

    public final MediaType mediaType;
    public final int length;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType mediaType, int length, byte[] content, int offset) {
        super();
        this.mediaType = mediaType;
        this.length = length;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public  void writeTo(ByteChannelWriter writer) {
        // Writes exactly length bytes starting at offset, the same count contentLength reports, so
        // the declared and written sizes match.
        writer.writeRange(content, offset, length);
    }

    @Override
    public long contentLength() {
        return length;
    }

}
