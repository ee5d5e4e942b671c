/*
 * Handles failures for the single client connection identified by key inside an ApiManager.
 * onConnectionFailed does not act inline: it posts a ConnectionResultRunnable carrying this
 * handler and the result to the manager's handler. onSignInFailed looks up the live ApiConnection
 * for the key and checks it is on that connection's handler thread. It then disconnects the
 * connection's client with a readable reason and passes the result to the connection's failure
 * handling.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.internal.AccountAccessor;
import kotlin.reflect.jvm.internal.impl.util.Checks;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ConnectionFailureHandler implements ServiceClient.ConnectionReportCallbacks, ClientCallbacks {
    public final ApiManager manager;
    public AccountAccessor client;
    public Set<Scope> scopes;
    public boolean pending;
    public final ApiDefinition.Client callbacks;
    public final ClientKey<?> key;

    public ConnectionFailureHandler(ApiManager manager, ApiDefinition.Client callbacks, ClientKey key) {
        this.manager = manager;
        this.client = null;
        this.scopes = null;
        this.pending = false;
        this.callbacks = callbacks;
        this.key = key;
    }

    @Override
    public final void onConnectionFailed(ParcelBlob result) {
        // Posting defers the work to the manager's handler instead of running it on the calling
        // thread.
        this.manager.handler.post(new ConnectionResultRunnable(this, result));
    }

    public final void onSignInFailed(ParcelBlob result) {
        ApiConnection connection = this.manager.connections.get(this.key);
        // When no connection is registered for this key there is nothing to disconnect, so the
        // failure is ignored.
        if (connection != null) {
            Checks.checkHandlerThread(connection.manager.handler);
            ApiDefinition.Client apiClient = connection.client;
            String clientName = apiClient.getClass().getName();
            String resultText = String.valueOf(result);
            int nameLength = clientName.length();
            int resultLength = resultText.length();
            // The extra 25 chars cover the fixed text "onSignInFailed for " (19) plus " with "
            // (6), so the builder is sized for name plus result with no regrowth.
            StringBuilder message = (new StringBuilder(nameLength + 25 + resultLength)).append("onSignInFailed for ").append(clientName).append(" with ").append(resultText);
            apiClient.disconnect(message.toString());
            // The client is told to disconnect first, and only then is the failure reported to the
            // connection.
            connection.handleConnectionFailure(result, null);
        }
    }
}
