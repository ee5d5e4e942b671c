/*
 * Models an email-and-password sign-in: the constructor checks and packages the credentials,
 * buildMethod supplies the dispatcher, and run stores the token and passes it to the callback.
 */
package com.wellevex.mymattel;

public final class EmailSignInCall extends Operation<Object, OperationResult> {
    public final EmailPasswordRequest request;

    @Override
    public final void run() {
        TokenResponse2 tokenResponse = TokenHelper.buildTokenResponse(appKey, appContext);
        // The token is stored before the parcel is built and the callback runs, so the store
        // already holds it when deliver is called.
        tokenStore.store(storeKey, tokenResponse);
        UserDataParcel userDataParcel = new UserDataParcel(tokenResponse);
        started = true;
        callback.deliver(userDataParcel, null);
    }

    @Override
    public final ApiMethod<AuthResultClient, Object> buildMethod() {
        ApiMethod.Builder builder = new ApiMethod.Builder<>();
        builder.executor = new ClientDispatcher(this, 13);
        return builder.build();
    }

    public EmailSignInCall(String email, String password, String extra) {
        super(2);
        // Email and password are checked before the request is built; extra is passed through
        // unchecked.
        ArgumentChecks.requireNonEmpty(email, "email cannot be null or empty");
        ArgumentChecks.requireNonEmpty(password, "password cannot be null or empty");
        request = new EmailPasswordRequest(email, password, extra);
    }

    @Override
    public final String getOperationName() {
        return "signInWithEmailAndPassword";
    }
}
