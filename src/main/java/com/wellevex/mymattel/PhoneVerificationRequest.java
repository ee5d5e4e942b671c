/*
 * Serializes a phone-verification request to a JSON string, sending either a phone number with a
 * temporary proof or a session with a code.
 */
package com.wellevex.mymattel;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneVerificationRequest implements JsonRequest {

    public String phoneNumber;
    public String temporaryProof;
    public String idToken;
    public boolean operationDisabled;
    public String sessionInfo;
    public String code;

    @Override
    public final String toJsonString() throws JSONException {
        JSONObject resultJson = new JSONObject();
        String field;
        String value;

        // A non-empty temporaryProof selects the phoneNumber/temporaryProof pair; a null or empty
        // one falls back to sessionInfo/code.
        if (!TextUtils.isEmpty(temporaryProof)) {
            resultJson.put("phoneNumber", phoneNumber);
            field = "temporaryProof";
            value = temporaryProof;
        } else {
            resultJson.put("sessionInfo", sessionInfo);
            field = "code";
            value = code;
        }

        resultJson.put(field, value);

        if (idToken != null) {
            resultJson.put("idToken", idToken);
        }

        // operation is 2 unless disabled, so default flags with a null idToken give sessionInfo,
        // code and operation 2.
        if (!operationDisabled) {
            resultJson.put("operation", 2);
        }

        return resultJson.toString();
    }
}
