/*
 * Gives each thread its own Cipher, created on that thread's first get(): mode 0 gives
 * AES/CTR/NoPadding and any other mode gives AES/GCM/NoPadding, both obtained through
 * CryptoProvider.
 */
package com.wellevex.mymattel;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal2 extends ThreadLocal {
    public final int mode;

    public CipherThreadLocal2(int i) {
        super();
        this.mode = i;
    }

    @Override
    public final Object initialValue() {
        // The mode is fixed when the instance is built, so every thread using one instance gets
        // the same algorithm.
        switch (this.mode) {
            case 0:
                try {
                    return (Cipher) CryptoProvider.Companion.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    // The checked failure becomes an unchecked IllegalStateException, so get() on
                    // that thread throws instead of returning null.
                    throw new IllegalStateException(e);
                }
            default:
                try {
                    return (Cipher) CryptoProvider.Companion.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
