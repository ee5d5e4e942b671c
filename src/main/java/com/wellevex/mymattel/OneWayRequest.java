/*
 * Request of the one-way kind that carries no result value. handleResult succeeds with null only
 * when the bundle holds ack set to true. A missing or false ack fails the request with a
 * ResponseException.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public final class OneWayRequest extends AbstractRequest<Void> {
    public OneWayRequest(int i, Bundle bundle) {
        super(i, 2, bundle);
    }

    @Override
    public final void handleResult(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            setResult(null);
        } else {
            setException(new ResponseException("Invalid response to one way request", null));
        }
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}
