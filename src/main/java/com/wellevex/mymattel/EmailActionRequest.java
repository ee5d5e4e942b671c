package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.util.Checks;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON request with an email, the action code and tenant parsed from an email link, and an optional ID token. */
public final class EmailActionRequest implements JsonRequest {
    private static final TagLogger sLogger = new TagLogger(EmailActionRequest.class.getSimpleName());

    /** The email address. Must not be empty. */
    public final String email;

    /** The email action link. */
    public final String link;

    /**
     * Rejects an empty email or link up front. idToken may be null, and it is then left out of the
     * JSON.
     */
    public EmailActionRequest(EmailLinkParams emailLinkParams, String idToken) {

        Checks.checkNotEmpty(emailLinkParams.email);
        email = emailLinkParams.email;
        Checks.checkNotEmpty(emailLinkParams.link);
        link = emailLinkParams.link;
        this.idToken = idToken;
    }

    /** The optional ID token. */
    public final String idToken;

    @Override
    public final String toJsonString() throws JSONException {
        Checks.checkNotEmpty(link);
        String oobCode = null;
        String tenantId = null;
        ActionCodeUrl actionCodeUrl = null;
        try {
            // A link that ActionCodeUrl cannot parse is not an error here. The JSON then carries
            // only the email and any idToken.
            actionCodeUrl = new ActionCodeUrl(link);
        } catch (IllegalArgumentException ile) {
            // Link unparseable; oobCode and tenantId stay unset.
        }
        oobCode = actionCodeUrl != null ? actionCodeUrl.oobCode : oobCode;
        tenantId = actionCodeUrl != null ? actionCodeUrl.tenantId : tenantId;
        JSONObject json = new JSONObject();
        json.put("email", email);
        // Absent values are left out rather than written as JSON null.
        if (oobCode != null) {
            json.put("oobCode", oobCode);
        }
        if (tenantId != null) {
            json.put("tenantId", tenantId);
        }

        if (idToken != null) {
            json.put("idToken", idToken);
        }
        return json.toString();
    }
}
