package discoverlist

import androidx.lifecycle.ViewModel
import app.model.SettingsStore
import events.ListEventHelper
import preferences.FiltersRepository
import preferences.PreferencesStore
import repository.ItemRepository
import repository.PreferenceRepository
import repository.RewardsRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class DiscoverListViewModel(
    val itemRepository: ItemRepository,
    val eventTrackingManager: EventTrackingManager,
    val preferencesStore: PreferencesStore,
    val preferenceRepository: PreferenceRepository,
    val filtersRepository: FiltersRepository,
    val settingsStore: SettingsStore,
    val rewardsRepository: RewardsRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val listEventHelper: ListEventHelper,
) : ViewModel()
