/*
 * Wraps a coordinate, title and snippet as a ClusterItem for the maps clustering library, building
 * its LatLng once at construction.
 */
package com.wellevex.mymattel.domain.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class ItemCluster(
    lat: Double, lng: Double, private val title: String,
    private val snippet: String) : ClusterItem {
    private val position: LatLng

    init {
        position = LatLng(lat, lng)
    }

    // ClusterItem declares Java getters, so they are overridden as functions.
    override fun getPosition(): LatLng = position

    override fun getTitle(): String = title

    override fun getSnippet(): String = snippet

    /**
     * Always zero, so every item shares one stacking level.
     */
    val zIndex: Float
        get() = 0f
}
