package mapconverters

import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.model.LatLng

/** A location of the app's models as the map takes it. */
object LatLngMapper {
    fun toLatLng(info: LatLngInfo): LatLng = LatLng(info.latitude, info.longitude)
}
