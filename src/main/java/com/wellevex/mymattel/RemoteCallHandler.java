/*
 * Serves a ServiceCallback by invoking a remote service. bind takes the RemoteServiceClient stored
 * in the holder, runs its service's execute, and wraps any RemoteException in RemoteCallException.
 * getVersion always reports 4.
 */
package com.wellevex.mymattel;

import android.os.RemoteException;

import java.util.Objects;

public final class RemoteCallHandler implements ServiceCallback {
    public final PendingActionHost connectionHolder;

    @Override
    public final void bind(Marker10 marker) {
        RemoteServiceClient serviceClient = (RemoteServiceClient) this.connectionHolder.value;
        // A holder without a client fails here with NullPointerException before any remote call.
        Objects.requireNonNull(serviceClient);

        try {
            serviceClient.service.execute();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final int getVersion() {
        return 4;
    }

    public RemoteCallHandler(PendingActionHost connectionHolder) {
        this.connectionHolder = connectionHolder;
    }
}
