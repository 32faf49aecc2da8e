package com.app.tgtg.model.remote.widgets.response

import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.Picture

/**
 * One favourite as the home-screen widget shows it.
 */
data class FavouriteWidgetItem(
    val itemId: String,
    val storeName: String? = null,
    val storeNameAndBranch: String? = null,
    val itemName: String? = null,
    val coverPicture: Picture = Picture(),
    val logoPicture: Picture = Picture(),
    val pickupInterval: PickupInterval = PickupInterval(),
)
