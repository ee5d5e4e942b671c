package com.wellevex.mymattel.domain.model

import com.google.android.gms.maps.model.LatLng
import com.wellevex.mymattel.MapClusterItem

class ItemCluster(
    lat: Double, lng: Double, override val title: String,
    override val snippet: String) : MapClusterItem {
    override val position: LatLng

    init {
        // Position is fixed once from lat and lng and never changes.
        position = LatLng(lat, lng)
    }

    override val zIndex: Float
        get() = 0f
}
