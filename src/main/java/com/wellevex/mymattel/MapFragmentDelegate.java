package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder-facing delegate that mirrors the map fragment lifecycle; layout objects cross the
 * interface wrapped in ObjectWrapper2.
 */
public interface MapFragmentDelegate extends IInterface {
    void onCreate(Bundle bundle);

    /**
     * Inflater and container arrive wrapped, and the created view is returned wrapped the same
     * way.
     */
    ObjectWrapper2 onCreateView(ObjectWrapper2 inflaterWrapper, ObjectWrapper2 containerWrapper, Bundle bundle);

    void onDestroy();

    void onDestroyView();

    void onInflate(ObjectWrapper2 objectWrapper2, GoogleMapOptions googleMapOptions, Bundle bundle);

    void onLowMemory();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();

    void getMapAsync(MapReadyCallback mapReadyCallback);
}
