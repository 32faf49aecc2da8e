package googlemaps

import com.app.tgtg.model.remote.item.LatLngInfo
import mapmarkers.MapSurface
import mapmarkers.Marker

/** The map a screen draws on, with the markers it placed, by location. */
class GoogleMapAdapter(val map: MapSurface) {
    val markers = mutableMapOf<LatLngInfo, Marker>()
}
