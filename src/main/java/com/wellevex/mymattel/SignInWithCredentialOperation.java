/*
 * Operation named "signInWithCredential". At construction it wraps a credential and a string in an
 * AuthApi. When executed, it builds a user from its provider token and secret, records that user
 * and delivers it as the result.
 */
package com.wellevex.mymattel;

import androidx.fragment.app.SpecialEffectsController.Operation;
public final class SignInWithCredentialOperation extends Operation<Object, OperationResult> {

    public final AuthApi authApi;

    public SignInWithCredentialOperation(AuthCredential authCredential, String str) {
        super(2);
        // The credential is handed to uh2.Oooo000 with the message "credential cannot be null"
        // before it is wrapped.
        uh2.Oooo000(authCredential, "credential cannot be null");
        this.authApi = new AuthApi(ParcelWriter.toPairItem(authCredential, str));
    }

    @Override
    public final ApiMethod<AuthResultClient, Object> createCall() {
        ApiMethod.Builder<AuthResultClient, Object> builder = new ApiMethod.Builder<>();
        builder.executor = new IndexedRemoteCall(this, 10);
        return builder.build();
    }

    @Override
    public final String getOperationName() {
        return "signInWithCredential";
    }

    @Override
    public final void execute() {
        // Order matters: the user is recorded under tokenKey, then completed is set, then the
        // UserDataParcel is delivered with a null status.
        AuthUser user = TokenHelper.buildResponse(this.providerToken, this.secret);
        this.notifier.record(this.tokenKey, user);
        UserDataParcel result = new UserDataParcel(user);
        this.completed = true;
        this.sink.deliver(result, (Status) null);
    }
}
