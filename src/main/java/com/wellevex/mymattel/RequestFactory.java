/*
 * Contract for making an EventTransport of T with a byte encoder and a payload encoding.
 */
package com.wellevex.mymattel;

public interface RequestFactory {
    <T> EventTransport<T> newRequest(String str, Class<T> cls, PayloadEncoding encoding, BytesEncoder<T, byte[]> bytesEncoder);
}
