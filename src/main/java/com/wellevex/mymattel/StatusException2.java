/*
 * An ApiException subtype that only passes its Status to the parent, so callers can catch it
 * separately.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class StatusException2 extends ApiException {
    public StatusException2(Status status) {
        super(status);
    }
}
