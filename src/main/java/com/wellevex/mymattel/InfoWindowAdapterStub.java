/*
 * Handles binder calls for a map info-window adapter. Transaction codes 1 and 2 each read a marker
 * binder, wrap it in a MapMarker and look it up in the MarkerInfoWindowAdapter's markerEntries.
 * Then they write a success reply that holds an ActivityWrapper around null.
 */
package com.wellevex.mymattel;

import androidx.versionedparcelable.ParcelUtils;
import android.os.Parcel;

public abstract class InfoWindowAdapterStub extends BinderStub2 implements ListenerParcelQ {
    public InfoWindowAdapterStub() {
        // The descriptor string passed to the base class names the binder interface this stub
        // answers for.
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    // Both transaction codes look up the marker and reply with an empty wrapper.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        ActivityWrapper wrapper;
        if (i == 1) {
            MarkerDelegate marker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            // Assumes the concrete object is an InfoWindowAdapterBridge whose adapter is a
            // MarkerInfoWindowAdapter. Any other subclass or adapter throws ClassCastException.
            MapController.InfoWindowAdapter adapter = ((InfoWindowAdapterBridge) this).adapter;
            MapMarker mapMarker = new MapMarker(marker);
            MarkerInfoWindowAdapter.MarkerEntry entry = ((MarkerInfoWindowAdapter) adapter).markerEntries.get(mapMarker);
            wrapper = new ActivityWrapper<>(null);
        } else if (i != 2) {
            // A false return tells the binder layer that this stub did not handle an unknown code.
            return false;
        } else {
            MarkerDelegate marker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            MapController.InfoWindowAdapter adapter = ((InfoWindowAdapterBridge) this).adapter;
            MapMarker mapMarker = new MapMarker(marker);
            MarkerInfoWindowAdapter.MarkerEntry entry = ((MarkerInfoWindowAdapter) adapter).markerEntries.get(mapMarker);
            wrapper = new ActivityWrapper<>(null);
        }
        // The no-exception header must come before the interface is written, so that the caller
        // reads the reply in the right order.
        parcel2.writeNoException();
        ParcelUtils.writeStrongInterface(parcel2, wrapper);
        return true;
    }
}
