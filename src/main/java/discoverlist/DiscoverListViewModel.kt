package discoverlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.location.SearchRadius
import com.app.tgtg.activities.tabdiscover.model.buckets.SupportedBucketsBuilder
import com.app.tgtg.model.remote.UserType
import com.app.tgtg.model.remote.discover.request.DiscoverRequest
import filter.FilterSource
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

    /** The key (FilterSource) of the list the open filter came from; the count is of that list. */
    var filterSource: String? = null

    /** The list's items, and whether loading them failed. */
    val items = MutableLiveData<List<BasicItem>>()
    val loadFailed = MutableLiveData<Boolean>()

    suspend fun loadActiveCount() {
        val filter = filtersRepository.searchFilter
        // From Discover the count asks for the page its search list shows (as DiscoverViewModel.searchBucket does).
        val discover = if (filterSource == FilterSource.DISCOVER.getKey()) {
            DiscoverRequest(null, SearchRadius.DEFAULT.getRadius(), SupportedBucketsBuilder.buildSupportedBuckets(UserType.CONSUMER), filter)
        } else null
        itemRepository.countItems(filter, discover).onSuccess { activeCountFlow.value = it }
    }

    /** Loads the items the filter lets through. */
    fun loadItems() {
        itemRepository.browse(filtersRepository.searchFilter)
            .onSuccess { items.value = it; loadFailed.value = false }
            .onFailure { loadFailed.value = true }
    }
}
