package com.app.tgtg.model.remote.item

/** A city guide shown with items: the area its map shows, by its south-east and north-west corners. */
open class CityGuide(
    val southEastLocation: LatLngInfo = LatLngInfo(),
    val northWestLocation: LatLngInfo = LatLngInfo(),
)
