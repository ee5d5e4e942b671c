/*
 * Keeps a PlatformBridge and defines a metadata key named "Authorization" whose values go through
 * the ASCII string marshaller of ErrorState.
 */
package com.wellevex.mymattel;

public final class AuthHeaderInterceptor extends Callbacks {
   public static final ErrorState.Key<String> AUTHORIZATION_KEY = ErrorState.Key.of("Authorization", ErrorState.ASCII_STRING_MARSHALLER);

   public final PlatformBridge tokenProvider;

   public AuthHeaderInterceptor(PlatformBridge tokenProvider) {
      this.tokenProvider = tokenProvider;
   }
}
