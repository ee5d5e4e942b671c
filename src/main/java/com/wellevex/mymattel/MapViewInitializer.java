/*
 * Creates the map delegate for an activity once, then hands any callbacks queued before creation
 * over to it.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MapViewInitializer extends PendingActionHost {
    public Activity activity;
    public MapCallback mapCallback;
    public final List pendingCallbacks2 = new ArrayList();  // ResultCallback2 list

    public final androidx.fragment.app.OooOo lifecycle;

    public final void initMap() {
        Activity activity = this.activity;
        // Runs only when both activity and mapCallback are set and the inherited value is still
        // null, so repeat calls after creation do nothing.
        if (activity == null || mapCallback == null || value != null) return;
        // When services are unavailable the exception is swallowed and nothing changes, so value
        // stays null and a later call can try again.
        try {
            // SDK initialization is serialized on the MapsSdk class lock.
            synchronized (MapsSdk.class) {
                MapsSdk.initialize(activity, null, null);
            }

            MapsFactory mapsFactory = MapsCreatorLoader.getCreator(activity, null);
            MapFragmentDelegate lifecycleMapDelegate = mapsFactory.create(new ActivityWrapper<>(this.activity));
            if (lifecycleMapDelegate != null) {
                mapCallback.setDelegate(new LifecycleMapDelegate(this.lifecycle, lifecycleMapDelegate));
                // The loop reads the inherited value field as a LifecycleMapDelegate, so it
                // depends on setDelegate having filled it. The queue is cleared afterwards, so
                // each callback is handed over once.
                for (ResultCallback2 mapCallback : (List<ResultCallback2>) pendingCallbacks2) {
                    ((LifecycleMapDelegate) this.value).addCallback(mapCallback);
                }
                pendingCallbacks2.clear();
            }
        } catch (RemoteException e) {
            throw new NoWhenBranchException(e);
        } catch (ServicesUnavailableException ignored) {
        }
    }

    public MapViewInitializer(androidx.fragment.app.OooOo lifecycle) {
        this.lifecycle = lifecycle;
    }
}
