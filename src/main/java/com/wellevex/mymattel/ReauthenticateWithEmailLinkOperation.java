/*
 * Reauthenticates with an email-link credential, which is required to be non-null and is wrapped
 * in a ParcelableSession. executeReauthentication builds a token response and checks that it
 * belongs to the current user. On a match it stores the token and returns a result, and otherwise
 * it reports a failure status. createRemoteCall builds the ApiMethod that runs this operation
 * remotely through a RemoteCallRunner.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.util.Checks;
import com.google.android.gms.common.api.Status;

public final class ReauthenticateWithEmailLinkOperation extends Operation<Object, OperationResult> {
    public final ParcelableSession emailCredential;

    @Override
    public final void executeReauthentication() {
        TokenResponse2 response = TokenHelper.createResponse(this.context, this.request);
        // The uid comparison ignores case, so "AbC" matches "abc".
        if (this.clientInfo.getUid().equalsIgnoreCase(response.userInfo.uid)) {
            this.tokenStore.update(this.tokenKey, response);
            ModeParcelable result = new ModeParcelable(response);
            // completed is set before the callback on both paths, so the state is already final
            // when the callback runs.
            this.completed = true;
            this.callback.onResult(result, (Status) null);
            return;
        }
        // A different user produces this failure status with a null result, and the token store is
        // left unchanged.
        Status status = new Status(17024, null);
        this.completed = true;
        this.callback.onResult((ModeParcelable) null, status);
    }

    @Override
    public final ApiMethod<AuthResultClient, Object> createRemoteCall() {
        ApiMethod.Builder builder = new ApiMethod.Builder();
        builder.executor = new RemoteCallRunner(this, 9);
        return builder.build();
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLinkWithData";
    }

    public ReauthenticateWithEmailLinkOperation(EmailLinkParams credential) {
        super(2);
        Checks.requireNonNull(credential, "credential cannot be null or empty");
        this.emailCredential = new ParcelableSession(credential);
    }
}
