/*
 * Returns a new array of the requested length, filled from this thread's SecureRandom instance.
 */
package com.wellevex.mymattel;

import java.security.SecureRandom;

public final class SecureRandomBytes {
    public static final ThreadLocal<SecureRandom> secureRandom =
            new PerThreadResource(3);

    public static byte[] randomBytes(int max) {
        // A length of zero gives an empty array, and a negative length throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[max];
        secureRandom.get().nextBytes(bytes);
        return bytes;
    }
}
