/*
 * Binder interface (it extends IInterface) for a map marker. It reads and sets LatLng position,
 * title, snippet and z-index, reports visibility, and removes the marker or hides its info window.
 */
package com.wellevex.mymattel;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface {
    boolean equalsMarker(MarkerDelegate markerDelegate);

    int getIndex();

    LatLng getPosition();

    String getSnippet();

    String getTitle();

    void hideInfoWindow();

    boolean isVisible();

    void remove();

    void setListener(ObjectWrapper2 objectWrapper2);

    void setPosition(LatLng latLng);

    void setSnippet(String str);

    void setTitle(String str);

    void setZIndex(float f);
}
