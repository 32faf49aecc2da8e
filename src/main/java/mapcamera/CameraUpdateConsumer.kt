package mapcamera

import app.location.LocationQuery
import java.util.function.Consumer
import map.MapScreen

/** Points the map screen's camera at a place or an area (kind 2). */
class CameraUpdateConsumer(val screen: MapScreen, val kind: Int) : Consumer<LocationQuery> {
    override fun accept(query: LocationQuery) {
        screen.cameraTarget = query
    }
}
