package mapview

import app.location.LocationOptions
import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import maps.MapAdapter

/** A map drawn by Google Maps. */
class MapController(val map: GoogleMap) : MapAdapter {
    override fun moveCamera(target: LatLngInfo, zoom: Float) {
        map.i(CameraUpdateFactory.newLatLngZoom(LatLng(target.latitude, target.longitude), zoom))
    }

    companion object {
        /** An area as Google Maps' bounds: south-west and north-east corners from the south-east and north-west ones. */
        @JvmStatic
        fun toLatLngBounds(options: LocationOptions): LatLngBounds =
            LatLngBounds(
                LatLng(options.southEast.latitude, options.northWest.longitude),
                LatLng(options.northWest.latitude, options.southEast.longitude),
            )
    }
}
