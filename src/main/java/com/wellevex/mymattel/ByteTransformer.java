/*
 * Declares one operation that turns a slice of a byte array into bytes.
 */
package com.wellevex.mymattel;

public interface ByteTransformer {
    byte[] transformBytes(byte[] data, int offset, int length);
}
