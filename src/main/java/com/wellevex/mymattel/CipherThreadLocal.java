/*
 * Gives each thread its own lazily created value: mode 0 yields Boolean.FALSE, and any other mode
 * yields a new AES/CTR/NOPADDING Cipher from CryptoProvider.provider.
 */
package com.wellevex.mymattel;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    public final int mode;

    public CipherThreadLocal(int i) {
        this.mode = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.mode) {
            case 0:
                return Boolean.FALSE;
            default:
                try {
                    return (Cipher) CryptoProvider.provider.createCipher("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    // A cipher creation failure surfaces as an unchecked exception on that
                    // thread's first get().
                    throw new IllegalStateException(e);
                }
        }
    }
}
