package com.app.tgtg.model.remote.invitation

import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.serialization.Serializable

/** The invited order as the invitation card shows it, before the invitation is accepted. */
@Serializable
data class OrderDataForInvitation(
    val orderType: OrderType = OrderType.MAGIC_BAG,
    val pickupInterval: PickupInterval? = null,
    val storeInfo: StoreInfo = StoreInfo(),
    val quantity: Int = 1,
    val itemInfo: ItemInfo = ItemInfo(),
) {
    @Serializable
    data class StoreInfo(val storeName: String? = null, val storeTimezone: String? = null)

    @Serializable
    data class ItemInfo(val itemName: String? = null)
}
