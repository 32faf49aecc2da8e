package locationpicker

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.app.tgtg.model.remote.item.LatLngInfo
import googlemaps.GoogleMapAdapter
import mapmarkers.MapSurface

/** Picks a location on a map; each place shown gets a marker once its icon has loaded. */
class LocationPickerFragment : Fragment() {
    /** The places to mark, with their icons once loaded. */
    val markerIcons = mutableMapOf<LatLngInfo, Bitmap?>()

    var mapAdapter: Any? = GoogleMapAdapter(MapSurface())
}
