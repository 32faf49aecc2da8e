package repository

import backend.Backend
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.CharityItem

class ItemRepository {
    fun fetchCharityItem(itemId: ItemId): Result<CharityItem> = Backend.fetchCharityItem(itemId)
}
