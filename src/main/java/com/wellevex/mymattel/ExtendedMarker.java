/*
 * Marker type that adds no members to MarkerBase.
 */
package com.wellevex.mymattel;

public interface ExtendedMarker extends MarkerBase {
}
