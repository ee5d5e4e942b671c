/*
 * Registers an AES-SIV key format and a key manager with KeyManagerRegistry once, when the JVM
 * initializes this class.
 */
package com.wellevex.mymattel;

import com.google.crypto.tink.KeyManagerRegistry;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import java.security.GeneralSecurityException;

/**
 * Performs the AES-SIV registrations when the class is loaded.
 */
public final class AesSivKeyRegistration {
  public static final String typeUrl =
      "type.googleapis.com/google.crypto.tink.AesSivKey";

  static {
    new AesSivKeyFormat(1);
    int flags = CryptoConfig.FLAGS;
    try {
      KeyManagerRegistry.registerKeyFormat(new AesSivKeyFormat(1), true);
      KeyManagerRegistry.registerKeyManager(new NiServiceFactory());
    } catch (GeneralSecurityException e) {
      // Makes class initialization fail, so the registration error surfaces where the class is
      // first used.
      throw new ExceptionInInitializerError(e);
    }
  }
}
