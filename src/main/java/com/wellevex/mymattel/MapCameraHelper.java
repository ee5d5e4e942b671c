/*
 * Thin wrapper over a MapDelegate that reads the camera position and installs a marker click
 * listener, rethrowing any RemoteException from the delegate as NoWhenBranchException. It also
 * declares the map listener interfaces.
 */
package com.wellevex.mymattel;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.HashMap;
import java.util.Objects;

public class MapCameraHelper {

    public final MapDelegate delegate;

    public MapCameraHelper(MapDelegate mapDelegate) {
        new HashMap<>();
        // A null delegate fails here with a NullPointerException carrying "null reference", so
        // later calls use the field without checks.
        Objects.requireNonNull(mapDelegate, "null reference");
        this.delegate = mapDelegate;
    }

    public final CameraPosition getCameraPosition() {
        try {
            return delegate.getCameraPosition();
        } catch (RemoteException e) {
            throw new NoWhenBranchException(e);
        }
    }

    public final void setOnMarkerClickListener(final MarkerClickListener markerClickListener) {
        try {
            // The listener is wrapped in MarkerClickListenerWrapper before it reaches the
            // delegate.
            delegate.setMarkerClickListener(new MarkerClickListenerWrapper(markerClickListener));
        } catch (RemoteException e) {
            throw new NoWhenBranchException(e);
        }
    }

    public static interface CameraIdleCallback {
        void onCameraIdle();
    }

    public interface MapReadyMarker {
    }

    public static interface MarkerCallbackTag {
    }

    public static interface MarkerClickListener {
        boolean onMarkerClick(MapMarker marker);
    }

    public static interface MarkerDragListener {
        void onMarkerDrag(MapMarker marker);
    }

    public static interface MarkerInfoListener {
        void onInfoWindowClick(MapMarker marker);
    }
}
