// Stand-in for the Google Maps SDK (not served): MarkerOptions (MarkerSpec), Marker and a GoogleMap
// that only keeps the markers added to it (MapSurface); nothing is drawn.
package mapmarkers

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng

class MarkerSpec {
    var icon: Bitmap? = null
    var position: LatLng? = null
    var anchorU = 0.5f
    var anchorV = 1.0f
}

class Marker(val spec: MarkerSpec) {
    fun remove() = Unit
}

class MapSurface {
    val markers = mutableListOf<Marker>()

    fun addMarker(spec: MarkerSpec): Marker? = Marker(spec).also { markers.add(it) }
}
