/*
 * Builds a JSON account-update request. Each profile or credential field is sent only when it is
 * set, and providers and attributes queued for deletion become the deleteProvider and
 * deleteAttribute arrays. Passing null to setEmail or setPassword queues that attribute for
 * deletion instead of setting it, and isDeleteAttribute reports whether a name is queued.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SetAccountInfoRequest implements JsonRequest {

    public final StringListParcel attributesToDelete = new StringListParcel(null);
    public final StringListParcel providersToDelete = new StringListParcel(null);
    public String idToken;
    public String email;
    public String password;
    public String displayName;
    public String photoUrl;
    public String oobCode;
    public String tenantId;

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // returnSecureToken is always present and always true.
        json.put("returnSecureToken", true);
        // Providers are copied in list order; an empty list leaves deleteProvider out.
        if (!providersToDelete.values.isEmpty()) {
            List<String> providers = providersToDelete.values;
            JSONArray providerArray = new JSONArray();
            for (int i = 0; i < providers.size(); i++) {
                providerArray.put(providers.get(i));
            }
            json.put("deleteProvider", providerArray);
        }
        List<String> list = attributesToDelete.values;
        int size = list.size();
        int[] attributeCodes = new int[size];
        for (int i = 0; i < list.size(); i++) {
            // Maps attribute names to numeric codes, so [EMAIL, PASSWORD] becomes [1, 5]; any name
            // not listed becomes 0, and a null entry throws NullPointerException in the string
            // switch.
            switch (list.get(i)) {
                case "EMAIL":
                    attributeCodes[i] = 1;
                    break;
                case "DISPLAY_NAME":
                    attributeCodes[i] = 2;
                    break;
                case "PASSWORD":
                    attributeCodes[i] = 5;
                    break;
                case "PHOTO_URL":
                    attributeCodes[i] = 4;
                    break;
                default:
                    attributeCodes[i] = 0;
                    break;
            }
        }

        // Omitted when nothing is queued, so an empty deleteAttribute array is never sent.
        if (size > 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < size; i++) {
                jsonArray.put(attributeCodes[i]);
            }

            json.put("deleteAttribute", jsonArray);
        }

        // Each string field is written only when non-null, so unset fields are left out rather
        // than sent as JSON null.
        if (idToken != null) {
            json.put("idToken", idToken);
        }
        if (email != null) {
            json.put("email", email);
        }
        if (password != null) {
            json.put("password", password);
        }
        if (displayName != null) {
            json.put("displayName", displayName);
        }
        if (photoUrl != null) {
            json.put("photoUrl", photoUrl);
        }
        if (oobCode != null) {
            json.put("oobCode", oobCode);
        }
        if (tenantId != null) {
            json.put("tenantId", tenantId);
        }

        return json.toString();
    }

    public final boolean isDeleteAttribute(String str) {
        Intrinsics.checkNotNull(str);
        List<String> values = attributesToDelete.values;
        return values.contains(str);
    }

    public final SetAccountInfoRequest setEmail(String str) {
        // Null means delete: EMAIL is appended to the deletion list and email keeps its old value;
        // calling this twice with null adds EMAIL twice.
        if (str == null) {
            attributesToDelete.values.add("EMAIL");
        } else {
            this.email = str;
        }

        return this;
    }

    public final SetAccountInfoRequest setPassword(String str) {
        // Same rule as setEmail, queueing PASSWORD for deletion.
        if (str == null) {
            attributesToDelete.values.add("PASSWORD");
        } else {
            this.password = str;
        }

        return this;
    }
}
