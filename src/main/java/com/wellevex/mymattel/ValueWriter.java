package com.wellevex.mymattel;

import java.io.IOException;

/**
 * Writes single values and returns itself for chaining.
 */
public interface ValueWriter {

  ValueWriter writeString(String value) throws IOException;

  ValueWriter writeBoolean(boolean value) throws IOException;
}
