package cityguide

import androidx.fragment.app.Fragment
import app.location.LocationQuery
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.GoogleMap
import locationservice.LocationProvider
import mapcamera.moveTo
import maps.MapAdapter
import mapview.MapController

/** A city guide's map page: the camera shows the guide, else the user or the last browsed place. */
class CityGuideInfoFragment : Fragment() {
    var cityGuide: CityGuide? = null
    val locationProvider by lazy { LocationProvider(requireContext()) }
    var mapAdapter: MapAdapter = MapController(GoogleMap())
    var mapPosition = LatLngInfo()

    fun centerMap(position: LatLngInfo, zoom: Float) {
        mapAdapter.moveTo(LocationQuery(position, null, null, null, 14), zoom)
    }
}
