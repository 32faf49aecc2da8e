// Stand-in for the backend API server's browse list, item counts and feature flags (see
// Backend.kt): the items of all stores, seen from the user's saved location, narrowed by the
// app's filter; each item's food type and diets are held in Backend.State.itemCategories.
package backend

import com.app.tgtg.model.local.CollectionDayModel
import com.app.tgtg.model.local.DietPreferenceModel
import com.app.tgtg.model.local.FoodTypeModel
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.discover.request.DiscoverRequest
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemType
import java.time.LocalTime
import kotlinx.serialization.Serializable

/** What kind of food an item is and which diets it suits. */
@Serializable
class ItemCategory(val foodType: FoodTypeModel = FoodTypeModel.OTHER, val diets: List<DietPreferenceModel> = emptyList())

/** Whether the item, picked up today from [pickupStart], passes the filter. */
internal fun SearchFilter.matches(store: Store, item: StoreItem, category: ItemCategory?): Boolean {
    val start = LocalTime.parse(item.pickupStart).let { it.hour + it.minute / 60f }
    val text = searchText?.trim().orEmpty()
    return (!showOnlyAvailable || item.stock > 0) &&
        (collectionDays.isEmpty() || CollectionDayModel.TODAY in collectionDays) &&
        (!collectionTimes.isActive || start in collectionTimes.from..collectionTimes.to) &&
        (foodTypes.isEmpty() || (category?.foodType ?: FoodTypeModel.OTHER) in foodTypes) &&
        category?.diets.orEmpty().containsAll(dietPrefs) &&
        (text.isEmpty() || item.name.contains(text, true) || store.information.storeName.orEmpty().contains(text, true))
}

/** The items the filter lets through, nearest to the user's saved location first. */
fun Backend.browse(token: String?, filter: SearchFilter): Result<List<BasicItem>> = call {
    val userId = userIdOf(token)
    val favourites = state.favourites[userId].orEmpty()
    val origin = state.userLocations[userId] ?: throw Backend.ApiException(400, "no location")
    state.stores
        .flatMap { store -> store.items.filter { it.itemType != ItemType.MANUFACTURER && filter.matches(store, it, state.itemCategories[it.itemId]) }.map { store.itemFor(it, origin, favourites) } }
        .sortedBy { it.distance }
}

/**
 * How many items the list the filter was opened from shows: with [discover] (the page Discover's
 * search list asks for) its last shelf, as that list shows it; else the browse list.
 */
fun Backend.countItems(token: String?, filter: SearchFilter, discover: DiscoverRequest? = null): Result<Int> =
    if (discover != null) discover(token, discover).map { it.lastOrNull()?.items.orEmpty().size } else browse(token, filter).map { it.size }

/** The variant of a feature flag the server hands out, or null when the flag is off. */
fun Backend.featureVariant(key: String): String? = synchronized(this) { state.featureFlags[key] }

/** One item, seen from the user's saved location. */
fun Backend.item(token: String?, itemId: String): Result<BasicItem> = call {
    val userId = userIdOf(token)
    val origin = state.userLocations[userId] ?: throw Backend.ApiException(400, "no location")
    val store = state.stores.firstOrNull { store -> store.items.any { it.itemId == itemId } } ?: throw Backend.ApiException(404, "no item $itemId")
    store.itemFor(store.items.first { it.itemId == itemId }, origin, state.favourites[userId].orEmpty())
}

/** A store's items, seen from the user's saved location. */
fun Backend.storeItems(token: String?, storeId: String): Result<List<BasicItem>> = call {
    val userId = userIdOf(token)
    val origin = state.userLocations[userId] ?: throw Backend.ApiException(400, "no location")
    val store = state.stores.firstOrNull { it.information.storeId == storeId } ?: throw Backend.ApiException(404, "no store $storeId")
    store.items.map { store.itemFor(it, origin, state.favourites[userId].orEmpty()) }
}
