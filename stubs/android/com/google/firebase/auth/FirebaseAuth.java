// Stand-in for Firebase Auth, not the real library (firebase-auth is not served): a plain,
// in-process sign-in that keeps the signed-in e-mail and answers with an already completed Task.
// Only the members the app calls are here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private String currentEmail;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs in at once: the e-mail is kept and the returned task has already succeeded. */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        currentEmail = email;
        final String signedIn = email;
        return Tasks.forResult(new AuthResult() {
            @Override
            public String toString() {
                return "AuthResult{" + signedIn + "}";
            }
        });
    }

    public void signOut() {
        currentEmail = null;
    }
}
