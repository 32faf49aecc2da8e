package map

import app.location.LocationQuery
import maplocation.MapLocationHelper

/**
 * The browse map's screen: its location helper, its view (the location button), whether it keeps to
 * a marked location, and where the camera was last pointed.
 */
class MapScreen(
    private val locationHelper: MapLocationHelper,
    val view: MapScreenView,
    val markedLocationOnly: Boolean,
) {
    var cameraTarget: LocationQuery? = null

    fun getLocationHelper(): MapLocationHelper = locationHelper
}
