/*
 * Runs a map delegate's onCreate: it copies the saved map state from args into a new Bundle, adds
 * the host's "MapOptions" argument when present, calls the delegate, then copies the state back
 * into args. A RemoteException is rethrown wrapped in WrappedRuntimeException.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.RemoteException;

public final class MapCreateDelegate implements ServiceCallback {
    public final PendingActionHost owner;
    public final Bundle args;

    @Override
    public final void bind(LifecycleHandle handle) {
        LifecycleHandle current = owner.value;
        Bundle savedState = args;
        // The handle parameter is unused, and the owner's current value is cast to
        // MapFragmentDelegate.
        MapFragmentDelegate mapDelegate = (MapFragmentDelegate) current;
        try {
            Bundle state = new Bundle();
            MapStateBundles.copyMapState(savedState, state);
            Bundle arguments = mapDelegate.host.arguments;
            if (arguments != null && arguments.containsKey("MapOptions")) {
                MapStateBundles.putParcelable(state, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            mapDelegate.delegate.onCreate(state);
            MapStateBundles.copyMapState(state, savedState);
        } catch (RemoteException e) {
            throw new WrappedRuntimeException(e);
        }
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    public MapCreateDelegate(PendingActionHost owner, Bundle args) {
        this.owner = owner;
        this.args = args;
    }
}
