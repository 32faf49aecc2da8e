package favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.impressions.ImpressionEvent
import backend.Backend
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.response.BasicItem
import repository.ItemRepository
import repository.PreferenceRepository
import repository.RewardsRepository
import repository.UserRepository
import tracking.EventTrackingManager
import widget.FavouriteWidgetRepository

/**
 * The Favourites tab's model: the user's favourite items from the backend, page by page.
 */
class FavoritesScreenViewModel(
    val itemRepository: ItemRepository,
    val rewardsRepository: RewardsRepository,
    val preferenceRepository: PreferenceRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
) : ViewModel() {
    /** The items the user has seen in the list. */
    class Impressions {
        val recorded = LinkedHashSet<ImpressionEvent>()

        fun record(event: ImpressionEvent) {
            recorded.add(event)
        }
    }

    val impressions = Impressions()
    val pageSize = 20
    val maxPages = 10
    var currentPage = 1
    var isLastPage = false

    val items = MutableLiveData<List<BasicItem>>()
    val isLoading = MutableLiveData<Boolean>()
    val errors = MutableLiveData<GenericErrors>()

    /** Whether any favourite has items for sale now. */
    val hasFavoritesForSale = MutableLiveData<Boolean>()

    fun loadFavorites(page: Int) {
        isLoading.value = true
        itemRepository.favourites(page, pageSize)
            .onSuccess {
                currentPage = page
                items.value = it
                if (page == 1) hasFavoritesForSale.value = it.any { item -> item.itemsAvailable > 0 }
            }
            .onFailure {
                errors.value = if ((it as? Backend.ApiException)?.code == 400) GenericErrors.LocationNotAvailable { loadFavorites(1) }
                else GenericErrors.Generic
            }
        isLoading.value = false
    }

    /** Adds the item to the favourites or takes it out, then shows the list again. */
    fun toggleFavorite(item: BasicItem) {
        itemRepository.setFavorite(item.information.itemId, !item.favorite, item.store.storeId)
            .onSuccess { loadFavorites(1) }
            .onFailure { errors.value = GenericErrors.Generic }
    }
}
