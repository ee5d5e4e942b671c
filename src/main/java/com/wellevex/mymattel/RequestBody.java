/*
 * Base for HTTP request bodies, with factories that wrap a string or byte array in a
 * ByteArrayRequestBody carrying a ContentType. Subclasses report their type and write themselves
 * to a ByteChannelWriter.
 */
package com.wellevex.mymattel;

import java.nio.charset.Charset;

public abstract class RequestBody {
    /**
     * Example: text/plain with no charset becomes "text/plain; charset=utf-8" and is encoded as
     * UTF-8. A null type also encodes as UTF-8 but stays null.
     */
    public static RequestBody create(ContentType contentType, String string) {
        Charset charset = IoUtil.UTF_8;
        if (contentType != null) {
            try {
                String charsetName = contentType.charsetName;
                if (charsetName != null) {
                    charset = Charset.forName(charsetName);
                } else {
                    charset = null;
                }
            } catch (IllegalArgumentException e) {
                charset = null;
            }
            // Fall back to UTF-8 when the type names no usable charset.
            if (charset == null) {
                charset = IoUtil.UTF_8;
                contentType = ContentType.parse(contentType + "; charset=utf-8");
            }
        }
        return RequestBody.create(contentType, string.getBytes(charset));
    }

    public static RequestBody create(ContentType contentType, byte[] byArray) {
        int length = byArray.length;
        // Checks the whole array, offset 0 through its length, before wrapping it.
        IoUtil.checkOffsetAndCount(byArray.length, 0, length);
        return new ByteArrayRequestBody(contentType, length, byArray, 0);
    }

    /**
     * -1 means the length is unknown; subclasses that know it override this.
     */
    public long contentLength() {
        return -1L;
    }

    public abstract ContentType contentType();

    public abstract void writeTo(ByteChannelWriter sink);
}
