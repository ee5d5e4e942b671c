/*
 * Offers two stream codecs named by a content-encoding token. The identity codec hands streams
 * back unchanged. The gzip codec wraps them in GZIP readers and writers.
 */
package com.wellevex.mymattel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Interface methods to implement if you are implementing a new CompressionCodec
 */
public interface CompressionCodec
        extends Encoder, ContentEncoding {
     /**
      * Has no state, so the single shared INSTANCE can be reused everywhere.
      */
     final class IdentityCodec implements  CompressionCodec {
        public static final CompressionCodec INSTANCE = new IdentityCodec();

        @Override
        public String getContentType() {
            return "identity";
        }

        @Override
        public InputStream decompress(InputStream stream) {
            return stream;
        }

        @Override
        public OutputStream compress(OutputStream stream) {
            // Returns the caller's own stream, so closing the result closes that stream too.
            return stream;
        }
    }

     final class GzipCodec implements  CompressionCodec {

        @Override
        public String getContentType() {
            return "gzip";
        }

        @Override
        public InputStream decompress(InputStream stream) throws IOException {
            // GZIPInputStream reads the gzip header while it is being built, so input that is not
            // gzip fails here with an IOException.
            return new GZIPInputStream(stream);
        }

        @Override
        public OutputStream compress(OutputStream stream) throws IOException {
            // The gzip trailer is written only when the returned stream is finished or closed, so
            // callers must close it.
            return new GZIPOutputStream(stream);
        }

    }

}
