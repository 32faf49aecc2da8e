package map

import app.location.LocationQuery
import com.app.tgtg.model.remote.item.LatLngInfo
import mapcamera.CameraUpdateConsumer
import maplocation.MapLocationHelper

/** The device's position as the map asked for it (kind 1): a fix points the camera there. */
class MapFragmentCallback(
    val kind: Int,
    val locationHelper: MapLocationHelper,
    val markAction: CameraUpdateConsumer,
) : (LatLngInfo?) -> Unit {
    override fun invoke(fix: LatLngInfo?) {
        if (fix != null) markAction.accept(LocationQuery(fix, null, null, null, 14))
    }
}
