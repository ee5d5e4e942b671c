/*
 * Handles sign-in and status callbacks for one FirebaseAuth instance. A successful sign-in stores
 * the result on the user, then passes the user and the result to FirebaseAuth.OooO0o with two true
 * flags. A status with one of four listed codes calls auth.OooO0Oo().
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public final class AuthCallbacks implements OperationResult, StatusCallback {
    public final FirebaseAuth auth;

    @Override
    public final void onSignInSuccess(ResultData authResult, UserAccount firebaseUser) {
        // Both arguments must be non-null, and a null one throws before the user is changed.
        Objects.requireNonNull(authResult, "null reference");
        Objects.requireNonNull(firebaseUser, "null reference");
        firebaseUser.setSession(authResult);
        FirebaseAuth.OooO0o(this.auth, firebaseUser, authResult, true, true);
    }

    public AuthCallbacks(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void onStatusError(Status status) {
        int statusCode = status.OooO0o0;
        // Any other code is ignored.
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005 || statusCode == 17091) {
            this.auth.OooO0Oo();
        }
    }
}
