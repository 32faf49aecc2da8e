// Stand-in for Google Maps' GoogleMap, CameraUpdate and CameraUpdateFactory (play-services-maps is
// not served): no map is drawn; the map keeps the last camera move (`i`, moveCamera) it was given.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CameraUpdate internal constructor(val target: LatLng?, val zoom: Float?, val bounds: LatLngBounds?, val padding: Int)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(null, null, bounds, padding)

    @JvmStatic
    fun newLatLngZoom(target: LatLng, zoom: Float) = CameraUpdate(target, zoom, null, 0)
}

class GoogleMap {
    var camera: CameraUpdate? = null
        private set

    fun i(update: CameraUpdate) {
        camera = update
    }
}
