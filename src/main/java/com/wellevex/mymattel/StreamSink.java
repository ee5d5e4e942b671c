/*
 * Declares a closable, flushable sink that reads from an input stream, with a mode and options.
 */
package com.wellevex.mymattel;

import java.io.InputStream;

public interface StreamSink {
    void close();

    void flush();

    boolean isReady();

    void readFrom(InputStream inputStream);

    void setMode(int mode);

    StreamSink withOptions(Encoder encoder);
}
