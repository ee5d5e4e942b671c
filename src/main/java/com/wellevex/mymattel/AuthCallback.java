/*
 * Handles the result of an asynchronous token request and continues one of two account flows,
 * chosen by mode. In mode 0 the returned id token and the key go into an OobRequest, sent through
 * the client's output stream with a ProviderCallback that points back to this object. Any other
 * mode puts the same token and key (as the email) into a SetAccountInfoRequest handed to
 * AuthClient.setAccountInfo. Errors in either mode become a Status passed to taskSource.onFailure.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.ResultCallback;
import kotlin.reflect.jvm.internal.impl.util.Checks;
import com.google.android.gms.common.api.Status;

public final class AuthCallback implements ResultCallback {
    public final AuthClient client;
    public final String key;
    public final AuthTaskCallback taskSource;

    /**
     * Selects the branch in both callbacks: 0 sends an OobRequest, and every other value, such as
     * 1 or -1, runs the account-info update.
     */
    public final int mode;

    public AuthCallback(AuthClient client, String key, AuthTaskCallback taskSource, int mode) {
        this.mode = mode;
        this.client = client;
        this.key = key;
        this.taskSource = taskSource;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0: {
                ResultData data = (ResultData) result;
                // The result is cast unchecked, so a value that is not a ResultData throws
                // ClassCastException here.
                OobRequest oobRequest = new OobRequest(data.idToken, this.key);
                ((AbstractOutputStream) client.outputStream).send(oobRequest, new ProviderCallback(this, 6));
                return;
            }
            default: {
                ResultData data = (ResultData) result;
                SetAccountInfoRequest request = new SetAccountInfoRequest();
                String idToken = data.idToken;
                // A null id token fails here, before any request is sent.
                Checks.checkNotNull(idToken);
                request.idToken = idToken;
                request.setEmail(this.key);
                final AuthClient authClient = this.client;
                final AuthTaskCallback source = this.taskSource;
                // Passing this lets setAccountInfo report back through this callback.
                AuthClient.setAccountInfo(authClient, source, data, request, this);
                return;
            }
        }
    }

    @Override
    public final void onError(String message) {
        switch (this.mode) {
            case 0: {
                Status status = Checks.toStatus(message);
                this.taskSource.onFailure(status);
                return;
            }
            default: {
                Status status = Checks.toStatus(message);
                this.taskSource.onFailure(status);
                return;
            }
        }
    }
}
