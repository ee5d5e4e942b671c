/*
 * Holds the fields of a JSON token response and turns its OAuth tokens into a ResultPayload.
 * parseJson fills the public fields from a JSON string and returns the same object, and
 * toCredential then reads providerId, the two OAuth tokens, pendingToken and oauthTokenSecret. If
 * parseJson has never run, toCredential returns null, because both OAuth tokens are still null.
 */
package com.wellevex.mymattel;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenResponse implements JsonParsable {
    public boolean needConfirmation;

    public String idToken;

    public String refreshToken;

    /**
     * Stored as read from the JSON, and 0 when the key is absent.
     */
    public long expiresIn;

    public String email;

    public String providerId;

    public String rawUserInfo;


    public boolean isNewUser;


    public String oauthAccessToken;

    public String oauthIdToken;


    public String errorMessage;

    public String pendingToken;

    public String tenantId;
    public List<MfaInfo> mfaInfo;
    public String mfaPendingCredential;
    public String oauthTokenSecret;

    /**
     * Returns null when neither OAuth token has text; TextUtils.isEmpty treats null and "" alike.
     * Otherwise the payload gets providerId, the OAuth id token, the OAuth access token,
     * pendingToken and oauthTokenSecret, with null in the other two slots.
     */
    public final ResultPayload toCredential() {
        if (TextUtils.isEmpty(this.oauthAccessToken) && TextUtils.isEmpty(this.oauthIdToken)) {
            return null;
        }
        String str = this.providerId;
        String str2 = this.oauthIdToken;
        String str3 = this.oauthAccessToken;
        String str4 = this.pendingToken;
        String str5 = this.oauthTokenSecret;
        uh2.OooOoo(str, "Must specify a non-empty providerId");
        if (!TextUtils.isEmpty(str2) || !TextUtils.isEmpty(str3)) {
            return new ResultPayload(str, str2, str3, (String) null, str4, str5, (String) null);
        }
        throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
    }

    @Override
    public final JsonParsable parseJson(String str) throws ResponseParseException {
        try {
            // Text that is not a valid JSON object makes this constructor throw JSONException,
            // which is caught below.
            JSONObject jSONObject = new JSONObject(str);
            this.needConfirmation = jSONObject.optBoolean("needConfirmation", false);
            jSONObject.optBoolean("needEmail", false);
            String parsedIdToken = StringUtil.emptyToNull(jSONObject.optString("idToken", (String) null));
            this.idToken = parsedIdToken;
            this.refreshToken = StringUtil.emptyToNull(jSONObject.optString("refreshToken", (String) null));
            this.expiresIn = jSONObject.optLong("expiresIn", 0);
            StringUtil.emptyToNull(jSONObject.optString("localId", (String) null));
            String parsedEmail = StringUtil.emptyToNull(jSONObject.optString("email", (String) null));
            this.email = parsedEmail;
            StringUtil.emptyToNull(jSONObject.optString("displayName", (String) null));
            StringUtil.emptyToNull(jSONObject.optString("photoUrl", (String) null));
            String parsedProviderId = StringUtil.emptyToNull(jSONObject.optString("providerId", (String) null));
            this.providerId = parsedProviderId;
            String parsedRawUserInfo = StringUtil.emptyToNull(jSONObject.optString("rawUserInfo", (String) null));
            this.rawUserInfo = parsedRawUserInfo;
            this.isNewUser = jSONObject.optBoolean("isNewUser", false);
            // Unlike the other strings, the two OAuth tokens are stored as read, without the
            // emptyToNull step, so an empty value stays an empty string; the isEmpty checks in
            // toCredential cover that case.
            String parsedOauthAccessToken = jSONObject.optString("oauthAccessToken", (String) null);
            this.oauthAccessToken = parsedOauthAccessToken;
            String parsedOauthIdToken = jSONObject.optString("oauthIdToken", (String) null);
            this.oauthIdToken = parsedOauthIdToken;
            String parsedErrorMessage = StringUtil.emptyToNull(jSONObject.optString("errorMessage", (String) null));
            this.errorMessage = parsedErrorMessage;
            String parsedPendingToken = StringUtil.emptyToNull(jSONObject.optString("pendingToken", (String) null));
            this.pendingToken = parsedPendingToken;
            String parsedTenantId = StringUtil.emptyToNull(jSONObject.optString("tenantId", (String) null));
            this.tenantId = parsedTenantId;
            // A missing mfaInfo key makes optJSONArray return null, and that null is passed to
            // MfaInfo.parseList.
            this.mfaInfo = MfaInfo.parseList(jSONObject.optJSONArray("mfaInfo"));
            String parsedMfaPendingCredential = StringUtil.emptyToNull(jSONObject.optString("mfaPendingCredential", (String) null));
            this.mfaPendingCredential = parsedMfaPendingCredential;
            this.oauthTokenSecret = StringUtil.emptyToNull(jSONObject.optString("oauthTokenSecret", (String) null));
            return this;
        } catch (JSONException | NullPointerException e) {
            // Both exception types are rethrown as the exception built by
            // GeneralUtils.parseFailure, which also receives the input text.
            throw GeneralUtils.parseFailure(e, "pm4", str);
        }
    }
}
