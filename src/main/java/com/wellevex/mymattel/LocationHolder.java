/*
 * Keeps a context and a LocationManager together with a mutable LocationState holding a time and
 * an enabled flag; this class never assigns the static instance field.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.location.LocationManager;

public class LocationHolder {

    public static LocationHolder instance;

    public final Context context;
    public final LocationManager locationManager;
    public final LocationState state = new LocationState();

    public LocationHolder(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static class LocationState {
        public long time;
        public boolean enabled;
    }
}
