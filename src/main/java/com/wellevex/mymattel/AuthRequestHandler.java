/*
 * Serves the sign-in, account and verification calls of FirebaseAuthServiceStub. Each one checks
 * its arguments, wraps the caller's AuthCallback in a LoggingCallback tied to the shared LOG, and
 * hands the work to the one AuthClient made in the constructor. Most methods do one of two things:
 * call client.execute with a string (token, label, link or name) plus a request object that holds
 * the client and the wrapped callback, or cast client.bridge to AuthApi and call it directly.
 * refreshToken may instead use client.submit. Every method rejects a null request or callback with
 * a NullPointerException reading "null reference" before any request is sent.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.util.Checks;
import android.content.Context;

import java.util.Objects;

/**
 * The type Auth request handler.
 */
public final class AuthRequestHandler extends FirebaseAuthServiceStub {

    /**
     * Static, so every handler instance, every LoggingCallback made here and shouldAppendAppHash
     * write through the same prefixed logger.
     */
    public static final PrefixedLogger LOG = new PrefixedLogger("FirebaseAuth", "FirebaseAuthFallback:");

    /**
     * Built once from the context, api key and app hash; every request method dispatches through
     * this same client.
     */
    public final AuthClient client;

    public final StringEventSink tokenStore;

    /**
     * Instantiates a new Auth request handler.
     *
     * @param context the context
     * @param apiKey the api key
     */
    public AuthRequestHandler(Context context, String apiKey) {
        // The context is checked before AppHash is read, so a null context fails before any app
        // hash work.
        Objects.requireNonNull(context, "null reference");
        String appHash = AppHash.getAppHash();

        AppHash appHash2 = new AppHash(appHash);
        // The api key goes through Checks.checkNotEmpty before it is bundled with the context and
        // wrapped app hash into the CallbackHandle that configures the client.
        Checks.checkNotEmpty(apiKey);
        CallbackHandle applicationConfig = new CallbackHandle(
                context, apiKey, appHash2);

        this.client = new AuthClient(applicationConfig);
        this.tokenStore = new StringEventSink(context);
    }

    /**
     * Returns whether the app hash may be appended to the request; logs when it may not.
     */
    public static boolean shouldAppendAppHash(long l, boolean z) {
        // Both conditions must hold; for example l = 5 with z = false, or l = 0 with z = true,
        // takes the logging path and returns false.
        if (l > 0L && z) {
            return true;
        }
        LOG.log("App hash will not be appended to the request.");
        return false;
    }

    @Override
    public void signInWithCustomToken(ParcelableString customToken,
                                      AuthCallback authCallback) {
        Objects.requireNonNull(customToken, "null reference");
        Objects.requireNonNull(authCallback, "null reference");

        Checks.checkNotEmpty(customToken.value);

        AuthClient notifyTaskAsSuccess = this.client;

        String value1 = customToken.value;

        LoggingCallback taskCompletionSource = new LoggingCallback(authCallback, LOG);

        Objects.requireNonNull(notifyTaskAsSuccess);

        Checks.checkNotEmpty(value1);

        // The token string is wrapped in a ResultListener for AuthApi.verifyCustomToken, and
        // CompletionHandler receives the LoggingCallback rather than the raw authCallback.
        ResultListener verifyPasswordRequest = new ResultListener(value1);
        ((AuthApi) notifyTaskAsSuccess.bridge).verifyCustomToken(verifyPasswordRequest,
                new CompletionHandler(taskCompletionSource, 1));
    }

    @Override
    public void signInWithPassword(
            PasswordSignInRequest passwordSignInRequest, AuthCallback authCallback) {
        // The request and all three of its fields are checked before authCallback, so a null
        // callback is detected only once the request passes.
        Objects.requireNonNull(passwordSignInRequest, "null reference");

        Checks.checkNotEmpty(passwordSignInRequest.email);
        Checks.checkNotEmpty(passwordSignInRequest.password);
        Checks.checkNotEmpty(passwordSignInRequest.token);

        Objects.requireNonNull(authCallback, "null reference");

        AuthClient grep = this.client;
        String email = passwordSignInRequest.email;
        String password = passwordSignInRequest.password;
        String token = passwordSignInRequest.token;


        LoggingCallback signInWithPasswordRequest =
                new LoggingCallback(
                        authCallback, LOG);

        Objects.requireNonNull(grep);
        Checks.checkNotEmpty(email);
        Checks.checkNotEmpty(password);
        Checks.checkNotEmpty(token);

        // Unlike createUser, this goes through client.execute keyed by the request's token;
        // ResultBuilder is handed the client, email, password and wrapped callback.
        grep.execute(token, new ResultBuilder(grep, email,
                password, signInWithPasswordRequest));
    }

    @Override
    public void createUser(EmailPasswordRequest emailPasswordRequest, AuthCallback authCallback) {
        Objects.requireNonNull(emailPasswordRequest, "null reference");

        Checks.checkNotEmpty(emailPasswordRequest.email);
        Checks.checkNotEmpty(emailPasswordRequest.password);

        Objects.requireNonNull(authCallback, "null reference");

        AuthClient matches = this.client;

        String email = emailPasswordRequest.email;
        String password = emailPasswordRequest.password;
        // tenantId is the one field read with no check, so it can reach ActionRequest as null or
        // empty.
        String token = emailPasswordRequest.tenantId;

        LoggingCallback signupNewUserRequest =
                new LoggingCallback(authCallback, LOG);

        matches = Objects.requireNonNull(matches);

        Checks.checkNotEmpty(email);
        Checks.checkNotEmpty(password);

        // The account request goes straight to AuthApi.createAccount with a null first argument;
        // ResponseHandler gets the client, the wrapped callback and 0, where linkWithCredential
        // passes 1.
        ActionRequest observeLenientEculGeneral = new ActionRequest(email, password, token);

        ((AuthApi) matches.bridge).createAccount(null, observeLenientEculGeneral,
                new ResponseHandler(matches, signupNewUserRequest, 0));
    }

    @Override
    public void reauthenticate(TokenResult tokenResult, AuthCallback authCallback) {
        Objects.requireNonNull(tokenResult, "null reference");

        Checks.checkNotEmpty(tokenResult.label);

        Objects.requireNonNull(tokenResult.payload, "null reference");

        Objects.requireNonNull(authCallback, "null reference");

        AuthClient proportions = this.client;

        String label = tokenResult.label;

        PairItem eulerPhi = tokenResult.payload;

        LoggingCallback verifyAssertionRequest =
                new LoggingCallback(authCallback, LOG);

        proportions = Objects.requireNonNull(proportions);

        Checks.checkNotEmpty(label);

        Objects.requireNonNull(eulerPhi, "null reference");

        // The label keys client.execute, and ItemCallback carries the payload and wrapped callback
        // together with 3 and a null final argument.
        proportions.execute(label, new ItemCallback(proportions, eulerPhi,
                verifyAssertionRequest, 3, null));
    }

    @Override
    public void sendVerificationEmail(VerificationRequest verificationRequest,
                                      AuthCallback authCallback) {
        Objects.requireNonNull(verificationRequest, "null reference");
        Objects.requireNonNull(verificationRequest.item, "null reference");

        Objects.requireNonNull(authCallback, "null reference");

        AuthClient eulerPhi = this.client;

        PairItem privateClient = verificationRequest.item;

        LoggingCallback softSignum =
                new LoggingCallback(authCallback, LOG);

        eulerPhi = Objects.requireNonNull(eulerPhi);

        Objects.requireNonNull(privateClient, "null reference");

        // The flag is written on the caller's own PairItem, so it stays set after this call
        // returns and is part of what sendVerification receives.
        privateClient.verificationRequested = true;

        ((AuthApi) eulerPhi.bridge).sendVerification(null, privateClient,
                new ResultListener(eulerPhi, softSignum, 5));
    }

    @Override
    public void linkWithCredential(ParcelableRecord parcelableRecord, AuthCallback authCallback) {
        // Here the callback is checked before the record, the reverse of the other methods; the
        // point is converted by Checks.toRequest only after it is known to be non-null.
        Objects.requireNonNull(authCallback, "null reference");

        Objects.requireNonNull(parcelableRecord, "null reference");
        Objects.requireNonNull(parcelableRecord.point, "null reference");

        AuthClient symbollessPhiGeneral = this.client;

        PhoneVerificationRequest irrational = Checks.toRequest(parcelableRecord.point);

        LoggingCallback greekLetterPhi = new LoggingCallback(authCallback, LOG);

        Objects.requireNonNull(symbollessPhiGeneral);

        ((AuthApi) symbollessPhiGeneral.bridge).linkCredential(null, irrational,
                new ResponseHandler(symbollessPhiGeneral, greekLetterPhi, 1));
    }

    @Override
    public void refreshToken(
            ParcelableSession parcelableSession, AuthCallback authCallback) {
        Objects.requireNonNull(parcelableSession, "null reference");
        Objects.requireNonNull(parcelableSession.data, "null reference");

        Objects.requireNonNull(authCallback, "null reference");

        AuthClient ideographPhi = this.client;

        EmailLinkParams topRightInd = parcelableSession.data;

        LoggingCallback aPhiDA =
                new LoggingCallback(
                        authCallback, LOG);

        Objects.requireNonNull(ideographPhi);
        Objects.requireNonNull(topRightInd, "null reference");

        // An email-link session runs client.execute keyed by the link, with an ActionRequest;
        // otherwise the session data is wrapped in an EmailActionRequest and submitted directly
        // with the wrapped callback, with no string step.
        if (topRightInd.emailLink) {
            ideographPhi.execute(topRightInd.link, new ActionRequest(ideographPhi, topRightInd, aPhiDA, 0));
        } else {
            ideographPhi.submit(new EmailActionRequest(topRightInd, null),
                    aPhiDA);
        }
    }

    @Override
    public void deleteAccount(ItemWithPayload itemWithPayload, AuthCallback authCallback) {
        Objects.requireNonNull(authCallback, "null reference");
        Objects.requireNonNull(itemWithPayload, "null reference");
        // The payload is null-checked and the name checked before the payload is converted with
        // Checks.toRequest.
        GeoPoint2 aPhiCB = Objects.requireNonNull(itemWithPayload.payload, "null reference");
        String loadDebugInterface = itemWithPayload.name;
        Checks.checkNotEmpty(loadDebugInterface);

        AuthClient authClient = this.client;

        PhoneVerificationRequest loadLocalInterface = Checks.toRequest(aPhiCB);
        LoggingCallback aPhiSC = new LoggingCallback(
                authCallback, LOG);

        Objects.requireNonNull(authClient);
        Checks.checkNotEmpty(loadDebugInterface);

        // The name keys client.execute; DynamicRequest carries the converted request and wrapped
        // callback together with 5.
        authClient.execute(loadDebugInterface,
                new DynamicRequest(authClient, loadLocalInterface, aPhiSC, 5));
    }

}
