package item

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import charity.CharityRepository
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.BasicItem
import payment.PaymentActions
import preferences.PreferencesStore
import repository.ItemRepository
import repository.PreferenceRepository
import repository.UserRepository
import settings.NavigationState
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

class ItemViewModel(
    val itemRepository: ItemRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    val preferencesStore: PreferencesStore,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val charityRepository: CharityRepository,
    val paymentActions: PaymentActions,
    val preferenceRepository: PreferenceRepository,
    val navigationState: NavigationState,
) : ViewModel() {
    /** The item on the page, once loaded. */
    val item = MutableLiveData<BasicItem?>()
    val loadFailed = MutableLiveData<Boolean>()

    /** Set while a donation item's attachment is being fetched. */
    val attachmentLoading = MutableLiveData<Boolean>()

    val tracker: EventTrackingManager
        get() = eventTrackingManager

    /** Where the page was opened from, and the screen the user came from. */
    val source: String?
        get() = savedStateHandle.get<String>("source")
    val enterFrom: String?
        get() = savedStateHandle.get<String>("enter_from")

    /** The list the item was tapped in, sent with its events. */
    val trackingContext: String?
        get() = savedStateHandle.get<String>("tracking_context")

    /** Refreshes the favourites widgets, for a page opened from one. */
    val widgetUpdater by lazy { widget.WidgetUpdater(charityRepository.context) }

    fun loadItem(itemId: ItemId) {
        itemRepository.fetchItem(itemId)
            .onSuccess { item.value = it; loadFailed.value = false }
            .onFailure { loadFailed.value = true }
    }

    /** Adds the item to the favourites or takes it out, then shows it again. */
    fun toggleFavorite() {
        val current = item.value ?: return
        itemRepository.setFavorite(current.information.itemId, !current.favorite, current.store.storeId)
            .onSuccess { loadItem(current.information.itemId) }
    }
}
