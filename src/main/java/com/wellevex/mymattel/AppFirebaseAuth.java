/*
 * Subclasses FirebaseAuth and passes the given FirebaseApp straight to the superclass constructor.
 */
package com.wellevex.mymattel;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public final class AppFirebaseAuth extends FirebaseAuth {

  public AppFirebaseAuth(FirebaseApp firebaseApp) {
    super(firebaseApp);
  }
}
