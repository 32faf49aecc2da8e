// Stand-in for play-services-location's fused location provider (not served), as the map asks it for
// the device's position: it has none, so location counts as unavailable and a request answers with
// no position.
package maplocation

import com.app.tgtg.model.remote.item.LatLngInfo

class LocationProvider {
    fun isLocationAvailable(): Boolean = false

    fun requestLocation(fresh: Boolean, callback: (LatLngInfo?) -> Unit) {
        callback(null)
    }
}
