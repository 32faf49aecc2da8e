package app.listeners

/**
 * A host told whether any favourite has items for sale.
 */
interface FavoritesForSaleListener {
    fun setFavoritesForSale(enabled: Boolean)
}
