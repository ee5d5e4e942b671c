/*
 * Exposes one shared AuthClientBuilder as signInClientBuilder. Its static block also constructs
 * profile and email Scope objects.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Scope;

public final class SignInScopes {
   public static final ApiSpec.Builder<AuthClient, AuthOptions> signInClientBuilder = new AuthClientBuilder();

   static {
      new Scope("profile");
      new Scope("email");
   }
}
