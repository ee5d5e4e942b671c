package com.wellevex.mymattel;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Contract for writing to an output stream; it returns an int and may throw IOException.
 */
public interface StreamWriter {
  int writeTo(final OutputStream outputStream) throws IOException;
}
