/*
 * Implements both ServiceApi.Client and Android's ServiceConnection with fixed answers. connect,
 * isConnected, isConnecting, disconnect, getEndpointPackageName and both connection callbacks
 * throw. The remaining queries return null, false, zero, or an empty set or array, and the
 * sign-out and remote-service hooks do nothing.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Api.Client;
import com.google.android.gms.common.internal.AccountAccessor;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

// Placeholder client: connection-related calls are not usable and always fail.
public final class StubServiceClient implements ServiceApi.Client, ServiceConnection {
    @Override
    public final void connect(ServiceClientBase.ConnectionProgressCallbacks callbacks) {
        // The Thread.currentThread() result is discarded; the throw null that follows raises a
        // NullPointerException.
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void disconnect(String reason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String getEndpointPackageName() {
        // Throws a NullPointerException with the message "null reference", so the throw after it
        // is never reached.
        Objects.requireNonNull(null, "null reference");
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String getLastDisconnectMessage() {
        return null;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final void onUserSignOut(ServiceClientBase.SignOutCallbacks callbacks) {}

    @Override
    public final boolean requiresPlayServices() {
        return false;
    }

    @Override
    public final void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes) {}

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final Set<Scope> getScopes() {
        // The returned empty set is immutable, so callers cannot add scopes to it.
        return Collections.emptySet();
    }

    @Override
    public final ClientFeature[] getAvailableFeatures() {
        // A new zero-length array is created on each call.
        return new ClientFeature[0];
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }
}
