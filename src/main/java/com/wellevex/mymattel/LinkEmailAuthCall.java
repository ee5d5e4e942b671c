/*
 * Auth operation reported under the name linkEmailAuthCredential. buildParams wraps this call in
 * an ApiMethod whose executor is a ClientDispatcher built with this call and 11. runRequest
 * fetches a token using the inherited auth and request, then caches it under cacheKey. It then
 * marks tokenFetched and completes the listener with a user data parcel and no error.
 */
package com.wellevex.mymattel;

public final class LinkEmailAuthCall extends Operation<Object, OperationResult> {
    public final EmailLinkParams client;

    public LinkEmailAuthCall(EmailLinkParams emailLinkParams) {
        super(2);
        this.client = emailLinkParams;
    }

    @Override
    public final ApiMethod<AuthResultClient, Object> buildParams() {
        ApiMethod.Builder builder = new ApiMethod.Builder<>();
        builder.executor = new ClientDispatcher(this, 11);
        return builder.build();
    }

    @Override
    public final void runRequest() {
        TokenResponse2 fetchToken = TokenHelper.fetchToken(this.auth, this.request);
        // The token is cached before completion is reported to the listener.
        this.tokenCache.put(this.cacheKey, fetchToken);
        UserDataParcel userDataParcel = new UserDataParcel(fetchToken);
        this.tokenFetched = true;
        this.listener.complete(userDataParcel, null);
    }

    @Override
    public final String getApiName() {
        return "linkEmailAuthCredential";
    }
}
