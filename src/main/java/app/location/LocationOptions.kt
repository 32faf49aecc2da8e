package app.location

import com.app.tgtg.model.remote.item.LatLngInfo

/** An area of the map given by its south-east and north-west corners (the camera fits it). */
class LocationOptions(
    val southEast: LatLngInfo = LatLngInfo(),
    val northWest: LatLngInfo = LatLngInfo(),
)
