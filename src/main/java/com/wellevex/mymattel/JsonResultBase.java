/*
 * Abstract base whose subclasses supply a JSON payload.
 */
package com.wellevex.mymattel;

import androidx.annotation.RecentlyNullable;

import org.json.JSONObject;

public abstract class JsonResultBase extends AbstractParcelable {
    /**
     * May return null, so callers must check.
     */
    @RecentlyNullable
    public abstract JSONObject getJsonPayload();
}
