package app.discover

import androidx.lifecycle.ViewModel
import preferences.FiltersRepository
import repository.ItemRepository
import repository.PreferenceRepository
import repository.UserRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class DiscoverViewModel(
    val itemRepository: ItemRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val preferenceRepository: PreferenceRepository,
    val filtersRepository: FiltersRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
) : ViewModel()
