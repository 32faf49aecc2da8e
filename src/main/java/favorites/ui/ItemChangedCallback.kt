package favorites.ui

import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * What a row of an item list reports: the row was tapped, or its heart.
 */
interface ItemChangedCallback {
    fun onItemClicked(item: BasicItem)

    fun onFavoriteClicked(item: BasicItem)
}
