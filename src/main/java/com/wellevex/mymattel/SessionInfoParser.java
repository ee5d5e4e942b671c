/*
 * Parses a JSON string, stores the sessionInfo text found under phoneResponseInfo, and returns
 * itself; malformed input is rethrown as a parse failure.
 */
package com.wellevex.mymattel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the session info out of a phone response.
 */
public final class SessionInfoParser implements JsonParsable {
  /**
   * The session information
   */
  public String mSessionInfo;

  @Override
  public final JsonParsable parse(String pJson) throws SessionParseException {
    try {
      final JSONObject jsonObject = new JSONObject(pJson);
      final JSONObject phoneInfo = jsonObject.optJSONObject("phoneResponseInfo");
      // If phoneResponseInfo is absent, mSessionInfo keeps its previous value instead of being
      // cleared.
      if (phoneInfo != null) {
        mSessionInfo = StringUtil.emptyToNull(phoneInfo.optString("sessionInfo"));
      }
    } catch (JSONException | NullPointerException ex) {
      throw GeneralUtils.parseFailure(ex, "km4", pJson);
    }
    return this;
  }
}
