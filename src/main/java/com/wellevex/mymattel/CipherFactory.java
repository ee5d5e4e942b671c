/*
 * Abstracts how an object of type T is obtained from a transformation string and a provider, so
 * callers can swap the source of instances.
 */
package com.wellevex.mymattel;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory<T> {

    T getInstance(String transformation, Provider restrictedToProvider)
            throws NoSuchAlgorithmException, NoSuchPaddingException;
}
