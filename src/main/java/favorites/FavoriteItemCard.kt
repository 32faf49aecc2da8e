package favorites

import com.app.tgtg.model.remote.item.response.Item

/** A favourite item's card and what its heart does. */
class FavoriteItemCard(val item: Item, private val onFavorite: (Item) -> Unit) {
    fun onFavoriteClick(item: Item) = onFavorite(item)
}
