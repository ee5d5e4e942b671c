/*
 * Routes the outcome of an authentication request to an AuthResultSink, with classId choosing how
 * a success payload is handled. Failures become a Status that is passed to the sink's fail. A
 * success either settles the sink directly or starts a further step that carries this dispatcher
 * along: an AuthClient.authenticate call, or a send on the client's stream. Later results
 * therefore report back through the same sink.
 */
package com.wellevex.mymattel;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class AuthCallbackDispatcher implements RequestCallback {
    /**
     * Selects the branch in both callbacks. Values other than 0, 1 and 2 take the default branch,
     * which behaves exactly like 0.
     */
    public final int classId;
    public final AuthClient client;
    public final AuthResultSink taskSource;

    public AuthCallbackDispatcher(AuthClient authClient, AuthResultSink authResultSink, int i) {
        this.classId = i;
        this.client = authClient;
        this.taskSource = authResultSink;
    }

    @Override // com.wellevex.mymattel.RequestCallback
    public final void onFailure(String str) {
        // Every branch does the same thing: the message is converted to a Status that fails the
        // sink.
        switch (this.classId) {
            case 0:
                Status status = CommonUtils.toStatus(str);
                this.taskSource.fail(status);
                return;
            case 1:
                Status status2 = CommonUtils.toStatus(str);
                this.taskSource.fail(status2);
                return;
            case 2:
                Status status3 = CommonUtils.toStatus(str);
                this.taskSource.fail(status3);
                return;
            default:
                Status status4 = CommonUtils.toStatus(str);
                this.taskSource.fail(status4);
                return;
        }
    }

    @Override // com.wellevex.mymattel.RequestCallback
    public final void onSuccess(Object obj) {
        switch (this.classId) {
            case 0:
                TokenRequest tokenRequest = (TokenRequest) obj;
                // The token fields are repackaged as a ResultData with the fixed type "Bearer".
                // Boolean.TRUE is passed where case 1 passes the response's cacheable flag.
                AuthClient.authenticate(this.client, new ResultData(tokenRequest.accessToken, tokenRequest.refreshToken, Long.valueOf(tokenRequest.expiresIn), "Bearer"), null, Boolean.TRUE, this.taskSource, this);
                return;
            case 1:
                TokenResponse tokenResponse = (TokenResponse) obj;
                // A non-empty idToken completes the sink at once, with no further request. A null
                // or empty one falls through to a full authenticate with the access and refresh
                // tokens.
                if (!TextUtils.isEmpty(tokenResponse.idToken)) {
                    this.taskSource.setResult(new TokenResult(tokenResponse.idToken, tokenResponse.extra, null));
                    return;
                } else {
                    AuthClient.authenticate(this.client, new ResultData(tokenResponse.accessToken, tokenResponse.refreshToken, Long.valueOf(tokenResponse.expiresIn), "Bearer"), null, tokenResponse.cacheable, this.taskSource, this);
                    return;
                }
            case 2:
                String str = ((ResultData) obj).accessToken;
                // Only the access token from the ResultData is forwarded. It is wrapped and sent
                // on the client's stream, and the reply goes to a ResultListener that holds this
                // dispatcher.
                StateSentinel stateSentinel = new StateSentinel(str, 1);
                ((AbstractOutputStream) this.client.stream).send(stateSentinel, new ResultListener(this, this, 4));
                return;
            default:
                TokenRequest tokenRequest2 = (TokenRequest) obj;
                AuthClient.authenticate(this.client, new ResultData(tokenRequest2.accessToken, tokenRequest2.refreshToken, Long.valueOf(tokenRequest2.expiresIn), "Bearer"), null, Boolean.TRUE, this.taskSource, this);
                return;
        }
    }
}
