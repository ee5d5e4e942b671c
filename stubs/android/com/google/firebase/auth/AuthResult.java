// Stand-in for Firebase Auth's AuthResult, not the real library (firebase-auth is not served):
// the result type of FirebaseAuth.signInWithEmailAndPassword; the app reads nothing from it.
package com.google.firebase.auth;

public interface AuthResult {
}
