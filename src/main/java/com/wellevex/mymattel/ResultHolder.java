/*
 * Generic base that declares a callback receiving a Google Play services Status.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Status;

public abstract class ResultHolder<R extends StatusHolder> {

    public interface StatusCallback {
        void onResult(Status status);
    }
}
