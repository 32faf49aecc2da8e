// Stand-in for the backend API server's stores, items and discover page (see Backend.kt): stores
// with their items (stock, price, pickup window) and location, each user's favourites, and the
// hidden stores a code unlocks, held in Backend.State; the discover page is built from that state
// and the request.
package backend

import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.discover.request.DiscoverRequest
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.BasicItemInformation
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ItemState
import com.app.tgtg.model.remote.item.response.ItemTag
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** A store and what it sells today. */
@Serializable
class Store(
    val information: StoreInformation,
    val items: MutableList<StoreItem> = mutableListOf(),
)

/** An item on sale: [stock] left, picked up today between [pickupStart] and [pickupEnd] (UTC, "HH:mm"); what it holds and its allergens. */
@Serializable
class StoreItem(
    val itemId: String,
    val name: String,
    val price: Price,
    var stock: Int,
    val pickupStart: String,
    val pickupEnd: String,
    val itemType: ItemType = ItemType.MAGICBAG,
    val description: String = "",
    val allergensInfo: AllergensInfo? = null,
)

/** Kilometres between two points on the earth. */
internal fun distanceKm(a: LatLngInfo, b: LatLngInfo): Double {
    fun rad(d: Double) = Math.toRadians(d)
    val h = sin((rad(b.latitude) - rad(a.latitude)) / 2).pow(2) +
        cos(rad(a.latitude)) * cos(rad(b.latitude)) * sin((rad(b.longitude) - rad(a.longitude)) / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(h))
}

internal fun todayAt(time: String): String =
    LocalDate.now(ZoneOffset.UTC).atTime(LocalTime.parse(time)).toString() + ":00Z"

/** The store's name as orders and widgets show it: "Corner Bakery - Harbour". */
internal val StoreInformation.nameAndBranch: String get() = listOfNotNull(storeName, branch).joinToString(" - ")

/** The item as the app sees it from [origin], for the user whose favourites are [favourites]. */
internal fun Store.itemFor(item: StoreItem, origin: LatLngInfo, favourites: List<String>): BasicItem {
    val distance = information.storeLocation.latLngInfo?.let { distanceKm(origin, it) } ?: Double.MAX_VALUE
    val kind: (BasicItemInformation, StoreInformation, ItemType, PickupInterval, Int, ItemState, Double, Boolean, List<ItemTag>?) -> BasicItem =
        when (item.itemType) {
            ItemType.FLASH_SALES -> ::FlashSalesItem
            ItemType.MANUFACTURER -> ::ManufacturerItem
            else -> ::Item
        }
    return kind(
        BasicItemInformation(ItemId(item.itemId), item.name, item.price, allergensInfo = item.allergensInfo, description = item.description),
        information.copy(distance = distance),
        item.itemType,
        PickupInterval(todayAt(item.pickupStart), todayAt(item.pickupEnd)),
        item.stock,
        if (item.stock > 0) ItemState.AVAILABLE else ItemState.SOLD_OUT,
        distance,
        item.itemId in favourites,
        null,
    )
}

/**
 * The discover page: items in stock within the request's radius of its origin (else of the user's
 * saved location) that the request's filter lets through, nearest first; a
 * shelf of the user's favourites among them, then one of all of them. Only bucket types the app
 * says it supports are filled.
 */
fun Backend.discover(token: String?, request: DiscoverRequest): Result<List<DiscoverBucket>> = call {
    val userId = userIdOf(token)
    val favourites = state.favourites[userId].orEmpty()
    if (request.radius <= 0) throw Backend.ApiException(400, "invalid radius")
    val origin = request.origin ?: state.userLocations[userId] ?: throw Backend.ApiException(400, "no location")
    fun supports(kind: String) = request.supportedBuckets.any { bucket -> bucket.kinds.any { it.name == kind } }
    if (!supports("CLASSIC")) return@call emptyList()
    val nearby = state.stores
        .flatMap { store ->
            store.items.filter { it.itemType != ItemType.FLASH_SALES && it.itemType != ItemType.MANUFACTURER && request.filter?.matches(store, it, state.itemCategories[it.itemId]) != false }
                .map { store.itemFor(it, origin, favourites) }
        }
        .filter { it.itemsAvailable > 0 && it.distance <= request.radius }
        .sortedBy { it.distance }
    // Parcels come from wherever their maker is.
    val delivered = state.stores.flatMap { store -> store.items.filter { it.itemType == ItemType.MANUFACTURER && it.stock > 0 }.map { store.itemFor(it, origin, favourites) } }
    listOfNotNull(
        DiscoverBucket("Your favourites", null, "Favorites", "HORIZONTAL", "ITEM", nearby.filter { it.favorite })
            .takeIf { !it.items.isNullOrEmpty() },
        DiscoverBucket("Delivered to you", null, "Manufacturer", "MANUFACTURER", "ITEM", delivered)
            .takeIf { supports("MANUFACTURER") && delivered.isNotEmpty() },
        DiscoverBucket("Nearby", null, "NearBy", "HORIZONTAL", "ITEM", nearby),
    )
}

/**
 * The user's favourite items, as seen from the user's saved location, sold-out ones included;
 * one page of [pageSize], pages counted from 1.
 */
fun Backend.favourites(token: String?, page: Int, pageSize: Int): Result<List<BasicItem>> = call {
    val userId = userIdOf(token)
    val favourites = state.favourites[userId].orEmpty()
    val origin = state.userLocations[userId] ?: throw Backend.ApiException(400, "no location")
    state.stores
        .flatMap { store -> store.items.filter { it.itemId in favourites }.map { store.itemFor(it, origin, favourites) } }
        .sortedBy { it.distance }
        .drop((page - 1) * pageSize)
        .take(pageSize)
}

/** Adds the item to the user's favourites, or takes it out. */
fun Backend.setFavourite(token: String?, itemId: String, favourite: Boolean): Result<Unit> = call {
    val userId = userIdOf(token)
    if (state.stores.none { store -> store.items.any { it.itemId == itemId } }) throw Backend.ApiException(404, "no item $itemId")
    val favourites = state.favourites.getOrPut(userId) { mutableListOf() }
    favourites.remove(itemId)
    if (favourite) favourites.add(itemId)
}

/**
 * One bucket filled by its type: "FavoritesSeltaRia" is the user's favourite flash sales; [limit]
 * of them from [offset].
 */
fun Backend.fetchSingleBucket(token: String?, fillerType: String, offset: Int, limit: Int): Result<DiscoverBucket> = call {
    val userId = userIdOf(token)
    if (fillerType != "FavoritesSeltaRia") throw Backend.ApiException(400, "unknown bucket $fillerType")
    val favourites = state.favourites[userId].orEmpty()
    val origin = state.userLocations[userId] ?: throw Backend.ApiException(400, "no location")
    val items = state.stores
        .flatMap { store -> store.items.filter { it.itemType == ItemType.FLASH_SALES && it.itemId in favourites }.map { store.itemFor(it, origin, favourites) } }
        .sortedBy { it.distance }
        .drop(offset)
        .take(limit)
    DiscoverBucket("Flash sales", null, fillerType, "VERTICAL", "ITEM", items)
}

/** The items of the hidden stores the user unlocked, as seen from the user's saved location. */
fun Backend.unlockedStores(token: String?): Result<List<BasicItem>> = call {
    val userId = userIdOf(token)
    val favourites = state.favourites[userId].orEmpty()
    val origin = state.userLocations[userId] ?: throw Backend.ApiException(400, "no location")
    state.unlockedStores[userId].orEmpty().mapNotNull { state.hiddenStores[it] }
        .flatMap { store -> store.items.map { store.itemFor(it, origin, favourites) } }
}

/** Unlocks the hidden store the code stands for; an unknown code is refused. */
fun Backend.unlockHiddenStore(token: String?, code: String): Result<Unit> = call {
    val userId = userIdOf(token)
    val key = code.trim().uppercase()
    if (key !in state.hiddenStores) throw Backend.ApiException(404, "unknown unlock code")
    val unlocked = state.unlockedStores.getOrPut(userId) { mutableListOf() }
    if (key !in unlocked) unlocked.add(key)
}

/** Locks the hidden store again: it leaves the user's unlocked stores. */
fun Backend.lockHiddenStore(token: String?, storeId: String?): Result<Unit> = call {
    val userId = userIdOf(token)
    state.unlockedStores[userId]?.removeAll { state.hiddenStores[it]?.information?.storeId == storeId }
    Unit
}
