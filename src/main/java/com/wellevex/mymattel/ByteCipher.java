package com.wellevex.mymattel;

import java.security.GeneralSecurityException;

/**
 * Interface for byte-oriented symmetric key cryptography.
 */
public interface ByteCipher {
  /**
   * Encrypts {@code plaintext}.
   *
   * @param plaintext the plaintext message to encrypt
   * @param additionalData additional session data that needs integrity protection
   *
   * @return the resulting ciphertext
   */
  byte[] encrypt(byte[] plaintext, byte[] additionalData) throws GeneralSecurityException;

  /**
   * Decrypts {@code ciphertext}.
   *
   * @param ciphertext the ciphertext to decrypt
   * @param additionalData additional session data that has integrity protection
   * @return the resulting plaintext
   */
  byte[] decrypt(byte[] ciphertext, byte[] additionalData) throws GeneralSecurityException;
}
