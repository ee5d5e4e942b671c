/*
 * Gives each thread its own instance of a resource chosen by kind: a Long zero, an AES/GCM-SIV or
 * AES/ECB Cipher, or a SecureRandom.
 */
package com.wellevex.mymattel;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;

/**
 * A {@link ThreadLocal} providing each thread with its own resource.
 */
public final class PerThreadResource extends ThreadLocal {

    /**
     * Constructs a new per-thread object.
     *
     * @return the per-thread resource
     */

    @Override
    public final Object initialValue() {
        // Runs lazily on a thread's first get(), after the constructor has set kind; kind 0 yields
        // 0L, 1 and 2 yield ciphers, and any other value a SecureRandom.
        switch (this.kind) {
            case 0:
                return 0L;
            case 1:
                try {
                    return (Cipher) CryptoProvider.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e) {
                    // A cipher that cannot be created surfaces as an unchecked exception from
                    // get() on the calling thread.
                    throw new IllegalStateException(e);
                }
            case 2:
                try {
                    return (Cipher) CryptoProvider.CIPHER.getInstance("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            default:
                SecureRandom rand = new SecureRandom();
                // Drawing one value makes the generator seed itself here, at creation.
                rand.nextLong();
                return rand;
        }
    }

    public final int kind;

    public PerThreadResource(int kind) {
        this.kind = kind;
    }
}
