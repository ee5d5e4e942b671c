/*
 * Groups map marker items: one position, an item count and the items themselves.
 */
package com.wellevex.mymattel;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends MarkerItem> {
  LatLng getPosition();

  int getClusterSize();

  Collection<T> getItems();
}
