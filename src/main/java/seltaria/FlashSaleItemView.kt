package seltaria

import com.app.tgtg.model.remote.item.response.FlashSalesItem

/** A list of flash-sale cards: a tap on one (and whether it came from the favourites). */
interface FlashSaleItemView {
    fun onItemClick(item: FlashSalesItem, fromFavorites: Boolean)
}
