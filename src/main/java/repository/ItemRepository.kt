package repository

import backend.Backend
import backend.discover
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.discover.request.DiscoverRequest
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.CharityItem

class ItemRepository {
    fun fetchCharityItem(itemId: ItemId): Result<CharityItem> = Backend.fetchCharityItem(itemId)

    /** The discover page's buckets for the signed-in user. */
    fun discover(accessToken: String?, request: DiscoverRequest): Result<List<DiscoverBucket>> =
        Backend.discover(accessToken, request)
}
