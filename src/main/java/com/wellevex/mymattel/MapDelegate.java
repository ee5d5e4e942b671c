/*
 * Binder-style map interface over Android's IInterface: calls install listeners, sources and
 * adapters, add markers and overlays, clear the map, and return the camera position or a
 * projection delegate.
 */
package com.wellevex.mymattel;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;

public interface MapDelegate extends IInterface {
   void setLocationSource(ObjectWrapper2 source);

   void setListener(CameraUpdateParcel listener);

   void setMapType(MapListenerParcel listener);

   void setOnMapClickListener(ListenerParcel listener);

   void clear();

   CameraPosition getCameraPosition();

   void setPadding(RemoteInterface2 padding);

   MarkerDelegate addMarker(MarkerOptionsParcel options);

   void addOverlay(InfoWindowListener listener);

   void setInfoWindowAdapter(AdapterParcel adapter);

   ProjectionDelegate getProjection();
}
