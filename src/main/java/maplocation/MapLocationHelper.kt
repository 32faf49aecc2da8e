package maplocation

import preferences.PreferencesStore
import repository.ItemRepository
import repository.MapApiWrapper
import repository.UserRepository
import tracking.EventTrackingManager

class MapLocationHelper(
    val itemRepository: ItemRepository,
    val mapApiWrapper: MapApiWrapper,
    val userRepository: UserRepository,
    val preferencesStore: PreferencesStore,
    val eventTrackingManager: EventTrackingManager,
) {
    /** The map's size in pixels, once laid out; an area is fitted to it. */
    var mapWidth: Int? = null
    var mapHeight: Int? = null

    /** The device's position. */
    val locationProvider = LocationProvider()

    companion object {
        @JvmStatic
        fun isLocationAvailable(): Boolean = LocationProvider().isLocationAvailable()
    }
}
