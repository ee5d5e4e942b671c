package com.wellevex.mymattel;

import java.security.GeneralSecurityException;

/**
 * Interface for byte cipher operations.
 */
public interface ByteCipherOperation {

    /**
     * Input and key are raw bytes; failures surface as GeneralSecurityException.
     */
    public byte[] process(byte[] input, byte[] key) throws GeneralSecurityException;
}
