/*
 * Declares a content encoding, with its content type and a wrapper that encodes whatever is
 * written to a stream.
 */
package com.wellevex.mymattel;

import java.io.IOException;
import java.io.OutputStream;

public interface Encoder {
    String getContentType();

    OutputStream wrapStream(OutputStream outputStream) throws IOException;
}
