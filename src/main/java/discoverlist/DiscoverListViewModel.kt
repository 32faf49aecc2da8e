package discoverlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.tgtg.model.remote.item.response.BasicItem
import repository.FeatureFlags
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
) : ViewModel() {
    val featureFlags = FeatureFlags()

    /** How many items the filter as it stands lets through. */
    val activeCountFlow = MutableLiveData<Int>()

    /** The list's items, and whether loading them failed. */
    val items = MutableLiveData<List<BasicItem>>()
    val loadFailed = MutableLiveData<Boolean>()

    suspend fun loadActiveCount() {
        itemRepository.countItems(filtersRepository.searchFilter).onSuccess { activeCountFlow.value = it }
    }

    /** Loads the items the filter lets through. */
    fun loadItems() {
        itemRepository.browse(filtersRepository.searchFilter)
            .onSuccess { items.value = it; loadFailed.value = false }
            .onFailure { loadFailed.value = true }
    }
}
