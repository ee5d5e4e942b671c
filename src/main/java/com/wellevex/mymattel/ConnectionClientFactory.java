/*
 * Builds the service client for connections by handing the context, looper, settings and both
 * listeners to ClientImpl.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Api.Client;
import com.google.android.gms.common.internal.ClientSettings;
import android.content.Context;
import android.os.Looper;

public final class ConnectionClientFactory extends ServiceApi.ClientBuilder {
    @Override // com.wellevex.mymattel.ServiceApi.ClientBuilder
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionHandler connectionHandler, FailureListener failureListener) {
        // The options argument is not passed on to the client.
        return new ClientImpl(context, looper, clientSettings, connectionHandler, failureListener);
    }
}
