package favorites

import com.app.tgtg.model.remote.item.response.BasicItem

/** What a card calls when its heart is tapped, with the card's item. */
typealias ChangeFavoriteCallback = (BasicItem) -> Unit
