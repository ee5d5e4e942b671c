/*
 * CipherBase subclass that only changes how key state is built, making it a BasicKeyState from the
 * given key bytes and size.
 */
package com.wellevex.mymattel;

import java.security.InvalidKeyException;

public final class SecretKeyCipher extends CipherBase {

    public SecretKeyCipher(byte[] key) throws InvalidKeyException {
        super(key);
    }


    @Override
    public final KeyState createKeyState(byte[] keyBytes, int keySize)
            throws InvalidKeyException {
        return new BasicKeyState(keyBytes, keySize);
    }

}
