package favorites.ui

import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.Item

/**
 * What a row of an item list reports: the row was tapped, or its heart.
 */
interface ItemChangedCallback {
    fun onItemClicked(item: BasicItem)

    fun onFavoriteClicked(item: BasicItem)

    /** The heart was flipped already (favorite holds the new state): the same as a click on the old state. */
    fun onFavoriteChanged(item: Item) = onFavoriteClicked(item.copy(favorite = !item.favorite))
}
