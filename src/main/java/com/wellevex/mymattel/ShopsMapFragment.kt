/*
 * Shows shops as clustered markers on the map fragment in this layout. updateShops always stores
 * the list but draws only once a map exists, and the ready callback redraws the stored list after
 * layout. Each draw replaces the earlier markers and fits the camera around all shops.
 */
package com.wellevex.mymattel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.wellevex.mymattel.domain.model.ItemCluster
import com.wellevex.mymattel.domain.model.Shop

import java.util.ArrayList

class ShopsMapFragment : HiltBaseFragment4<LoadState2, BoutiquesAction, BoutiquesState>(), View.OnClickListener {
    private lateinit var binding: FragmentMapsBoutiquesBinding

    private var googleMap: GoogleMap? = null
    /**
     * Passes a copy because updateShops clears this.shops before refilling it, so passing the
     * field itself would empty the list before it is copied.
     */
    private val mapReadyCallback = OnMapReadyCallback { map ->
        googleMap = map
        // onMapReady does not promise the map has its size, which newLatLngBounds(bounds, padding) needs.
        if (shops.isNotEmpty()) view?.doOnLayout { updateShops(ArrayList(shops)) }
    }
    private lateinit var clusterManager: ClusterManager<ClusterItem>

    /**
     * The last list given to updateShops, kept so that a map which becomes ready later can still
     * draw it.
     */
    private val shops = ArrayList<Shop>()

    override fun onStateChanged(state: BoutiquesState) {
    }

    /**
     * With no map yet, the call only stores the list. Otherwise each call makes a new
     * ClusterManager with its own renderer and listeners, clears the old markers, adds one item
     * per shop and fits the camera.
     */
    fun updateShops(shops: ArrayList<Shop>) {
        this.shops.apply {
            this.clear()
            this.addAll(shops)
        }
        googleMap?.let { map ->
            clusterManager = ClusterManager(requireContext(), map)
            clusterManager.renderer = ClusterRendererImpl(requireActivity(), map, clusterManager)
            map.setOnCameraIdleListener(clusterManager)
            map.setOnMarkerClickListener(clusterManager)

            val builder = LatLngBounds.Builder()
            googleMap?.clear()
            //Add items to the clusterManager
            for (shop in shops) {
                val cluster = ItemCluster(shop.latitude.toDouble(), shop.longitude.toDouble(), shop.name, shop.address)
                clusterManager.addItem(cluster)
                builder.include(cluster.position)
            }
            // LatLngBounds.Builder.build throws when no point was included, so an empty list
            // leaves the camera where it is.
            if (shops.isNotEmpty()) {
                val bounds = builder.build()
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                googleMap?.moveCamera(cameraUpdate)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentMapsBoutiquesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the layout holds no map fragment, the callback is never registered and updateShops
        // only stores shops.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(mapReadyCallback)
    }

    override fun onClick(view: View) {
    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
