// Stand-in for the backend API server's locations (see Backend.kt): the places a user can look
// from, held in Backend.State, and the user's saved location, which the discover page and the
// lists are seen from.
package backend

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.Serializable

/** A place to look from: its [name] and where it is. */
@Serializable
class Place(val name: String, val latLngInfo: LatLngInfo)

/** The places a signed-in user can choose to look from. */
fun Backend.places(token: String?): Result<List<Place>> = call {
    userIdOf(token)
    state.places.toList()
}

/** Saves [location] as the user's location. */
fun Backend.saveLocation(token: String?, location: LatLngInfo): Result<Unit> = call {
    state.userLocations[userIdOf(token)] = location
}
