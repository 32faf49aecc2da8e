package store

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.app.tgtg.model.remote.item.response.BasicItem
import repository.ItemRepository
import androidx.lifecycle.ViewModel
import preferences.PreferencesStore
import repository.VoucherRepository
import tracking.EventTrackingManager

class StoreViewModel(
    val voucherRepository: VoucherRepository,
    val eventTrackingManager: EventTrackingManager,
    val preferencesStore: PreferencesStore,
    val savedStateHandle: SavedStateHandle,
    val itemRepository: ItemRepository,
) : ViewModel() {
    /** The store's items, once loaded. */
    val items = MutableLiveData<List<BasicItem>>()

    fun loadStore(storeId: String) {
        itemRepository.storeItems(storeId).onSuccess { items.value = it }
    }

    val tracker: EventTrackingManager
        get() = eventTrackingManager

    /** The store's map was opened from [method] (its map row or address). */
    fun trackFindStoreFromMapClicked(method: String) {
        eventTrackingManager.track(AnalyticsEvent.ACTION_FIND_STORE, mapOf(AnalyticsParam.METHOD to method))
    }
}
