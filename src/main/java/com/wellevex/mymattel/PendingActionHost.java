package com.wellevex.mymattel;

import com.google.android.gms.dynamic.LifecycleDelegate;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Queues callbacks until its value is loaded.
 *
 * @param <T> The type of the value to be loaded.
 */
public abstract class PendingActionHost<T extends Marker10> {

    public T value;
    // Saved state gathered from the bundles passed to loadAsync.
    public Bundle savedState;
    public LinkedList<ServiceCallback> pendingCallbacks;

    public final LifecycleDelegate lifecycleDelegate = new LifecycleDelegate(this);

    public PendingActionHost() {
    }

    /**
     * Hands the value to the callback at once if it is loaded; otherwise queues the callback,
     * merges the given saved state and starts loading.
     *
     * @param savedState The bundle to merge into the saved state, may be null
     * @param callback   The callback to inform when the value is loaded
     */
    public final void loadAsync(Bundle savedState, ServiceCallback callback) {
        // A loaded value goes straight to the callback, and the callback is never queued.
        if (value != null) {
            callback.bind(value);
        } else {
            if (pendingCallbacks == null) {
                pendingCallbacks = new LinkedList<>();
            }
            pendingCallbacks.add(callback);
            if (savedState != null) {
                if (this.savedState == null) {
                    // Clones first so later merges do not change the caller's bundle.
                    this.savedState = (Bundle) savedState.clone();
                } else {
                    // On a duplicate key the newer bundle's value wins.
                    this.savedState.putAll(savedState);
                }
            }
            LifecycleDelegate delegate = lifecycleDelegate;
            // This instance must be a DeferredHost, or the cast throws ClassCastException.
            DeferredHost host = (DeferredHost) this;
            host.delegate = delegate;
            // Loading is started again on every call made while the value is still null.
            host.startLoading();
        }
    }

    /**
     * Drops queued callbacks from the end while their version is at least the given level.
     */
    public final void removePendingAtLevel(int level) {
        // pendingCallbacks must already exist, so loadAsync must have queued at least once. It
        // stops at the first lower version: with versions 1, 3 and 5 and level 3, only 1 stays.
        while (!pendingCallbacks.isEmpty()) {
            if (pendingCallbacks.getLast().getVersion() >= level) {
                pendingCallbacks.removeLast();
            } else {
                break;
            }
        }
    }
}
