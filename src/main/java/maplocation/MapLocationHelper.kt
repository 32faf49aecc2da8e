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
)
