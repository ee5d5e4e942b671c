/*
 * Fills an account record from a JSON string and returns itself, so parsing and use fit in one
 * expression. It keeps the email, provider entries, id and refresh tokens, and the expiry count.
 */
package com.wellevex.mymattel;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountInfo implements JsonParsable {
    public long expiresIn;
    public String email;
    public String idToken;
    public ProviderUserInfoList providerUserInfo;
    public String refreshToken;

    @Override
    public final JsonParsable parseJson(String str) throws ParsingException {
        try {
            JSONObject obj = new JSONObject(str);
            // A null default plus emptyToNull leaves the field null whether the key is absent or
            // holds an empty string.
            this.email = StringUtil.emptyToNull(obj.optString("email", null));
            StringUtil.emptyToNull(obj.optString("passwordHash", null));
            obj.optBoolean("emailVerified", false);
            StringUtil.emptyToNull(obj.optString("displayName", null));
            StringUtil.emptyToNull(obj.optString("photoUrl", null));
            this.providerUserInfo =
                    ProviderUserInfoList.fromJsonArray(obj.optJSONArray("providerUserInfo"));
            this.idToken = StringUtil.emptyToNull(obj.optString("idToken", null));
            this.refreshToken = StringUtil.emptyToNull(obj.optString("refreshToken", null));
            // An absent expiresIn reads as 0.
            this.expiresIn = obj.optLong("expiresIn", 0L);
            return this;
        } catch (JSONException | NullPointerException e) {
            // JSON errors and NullPointerException both become the ParsingException from
            // DebugLogger.parseFailure, which also receives the raw input.
            throw DebugLogger.parseFailure(e, "fm4", str);
        }
    }
}
