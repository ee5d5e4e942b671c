/*
 * Deprecated subclass that builds a Point from latitude and longitude.
 */
package com.wellevex.mymattel;

@Deprecated
public class GeoPoint extends Point {
  public GeoPoint(double latitude, double longitude) {
    super(latitude, longitude);
  }
}
