package maps

import com.app.tgtg.model.remote.item.LatLngInfo

/** The map a screen shows, whichever map library draws it. */
interface MapAdapter {
    fun moveCamera(target: LatLngInfo, zoom: Float)
}
