package com.wellevex.mymattel;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Listeners AppComponent adds to the tasks it provides.
 */
public final class CompletionListeners {
    /**
     * Logs the outcome of the Firebase Messaging token request: the token, or why it failed.
     */
    public static final OnCompleteListener<String> TOKEN_LISTENER = new OnCompleteListener<String>() {
        @Override
        public void onComplete(Task<String> task) {
            if (task.isSuccessful()) {
                Log.d("FirebaseToken", "token: " + task.getResult());
            } else {
                Log.w("FirebaseToken", "token request failed", task.getException());
            }
        }
    };

    private CompletionListeners() {
    }
}
