package mapcamera

import app.location.LocationQuery
import maps.MapAdapter

/** Moves the map's camera to the query's place at [zoom]. */
fun MapAdapter.moveTo(query: LocationQuery, zoom: Float) = moveCamera(query.location, zoom)
