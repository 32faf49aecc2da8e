package app.badges

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import preferences.PreferencesStore
import repository.BadgeRepository
import repository.ItemRepository
import repository.UserRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class BadgeViewModel(
    val savedStateHandle: SavedStateHandle,
    val badgeRepository: BadgeRepository,
    val preferencesStore: PreferencesStore,
    val itemRepository: ItemRepository,
    val userRepository: UserRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel()
