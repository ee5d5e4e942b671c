/*
 * Reacts to auth results for the held FirebaseAuth instance. A Status whose OooO0o0 code is 17011,
 * 17021 or 17005 leads to auth.OooO0Oo(), and any other code is ignored. A received credential is
 * passed to FirebaseAuth.OooO0o with both boolean flags set to true.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthResultHandler implements OperationResult, CredentialCallback {

    public final FirebaseAuth auth;

    public AuthResultHandler(final FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onStatus(final Status status) {
        switch (status.OooO0o0) {
        case 17011:
        case 17021:
        case 17005:
            this.auth.OooO0Oo();
            break;
        }
    }

    @Override
    public final void onCredential(final ResultData resultData, final UserAccount account) {
        FirebaseAuth.OooO0o(this.auth, account, resultData, true, true);
    }
}
