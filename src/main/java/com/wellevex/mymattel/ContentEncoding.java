/*
 * Pairs a content type name with a wrapper applied to input streams.
 */
package com.wellevex.mymattel;

import java.io.IOException;
import java.io.InputStream;

public interface ContentEncoding {
    String getContentType();

    InputStream wrapInputStream(InputStream inputStream) throws IOException;
}
