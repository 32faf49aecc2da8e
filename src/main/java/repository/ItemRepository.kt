package repository

import backend.Backend
import backend.browse
import backend.countItems
import backend.discover
import backend.favourites
import backend.fetchSingleBucket
import backend.item
import backend.storeItems
import backend.setFavourite
import backend.charityItems
import backend.paymentMethods
import backend.placeOrder
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.payment.PaymentMethod
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.discover.request.DiscoverRequest
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.discover.response.SingleBucketResponse
import com.app.tgtg.model.local.SearchFilter
import preferences.TokenStore

class ItemRepository(val tokenStore: TokenStore) {
    /** When items were last refreshed and updated; zero until they are. */
    var lastRefreshTime = 0L
    var lastUpdateTime = 0L

    fun fetchCharityItem(itemId: ItemId): Result<CharityItem> = Backend.fetchCharityItem(itemId)

    /** The discover page's buckets for the signed-in user. */
    fun discover(request: DiscoverRequest): Result<List<DiscoverBucket>> =
        Backend.discover(tokenStore.accessToken, request)

    /** One page of the signed-in user's favourite items. */
    fun favourites(page: Int, pageSize: Int): Result<List<BasicItem>> =
        Backend.favourites(tokenStore.accessToken, page, pageSize)

    /** Adds the store's item to the signed-in user's favourites, or takes it out. */
    fun setFavorite(itemId: ItemId, isFavorite: Boolean, storeId: String?): Result<Unit> =
        Backend.setFavourite(tokenStore.accessToken, itemId.value, isFavorite)

    fun fetchSingleBucket(fillerType: BucketFillerType, paging: SingleBucketPaging): Result<SingleBucketResponse> =
        Backend.fetchSingleBucket(tokenStore.accessToken, fillerType.type, paging.offset, paging.limit).map { SingleBucketResponse(it) }

    /** The items the filter lets through, nearest first. */
    fun browse(filter: SearchFilter): Result<List<BasicItem>> = Backend.browse(tokenStore.accessToken, filter)

    /** How many items the filter lets through: of Discover's search list with [discover] (its page's request), else of the browse list. */
    fun countItems(filter: SearchFilter, discover: DiscoverRequest? = null): Result<Int> = Backend.countItems(tokenStore.accessToken, filter, discover)

    /** One item as the signed-in user sees it. */
    fun fetchItem(itemId: ItemId): Result<BasicItem> = Backend.item(tokenStore.accessToken, itemId.value)

    /** A store's items. */
    fun storeItems(storeId: String): Result<List<BasicItem>> = Backend.storeItems(tokenStore.accessToken, storeId)
    /** The payment methods offered for the item. */
    fun paymentMethods(itemId: ItemId): Result<List<PaymentMethod>> = Backend.paymentMethods(tokenStore.accessToken, itemId.value)

    /** Places the order once the payment provider took the payment. */
    fun placeOrder(itemId: ItemId, quantity: Int, paid: Boolean): Result<Order> =
        Backend.placeOrder(tokenStore.accessToken, itemId.value, quantity, paid)

    fun charityItems(): Result<List<CharityItem>> = Backend.charityItems()
}
