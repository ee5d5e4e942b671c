/*
 * Adapts GmsServiceClient connection callbacks onto a ConnectionHandler, passing suspension causes
 * through unchanged.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public final class ClientCallbacksForwarder implements GmsServiceClient.ConnectionCallbacks {
    public final ConnectionHandler callbacks;

    public ClientCallbacksForwarder(ConnectionHandler handler) {
        this.callbacks = handler;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The incoming bundle is not forwarded; the handler always receives null.
        this.callbacks.onConnected(null);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.callbacks.onConnectionSuspended(i);
    }
}
