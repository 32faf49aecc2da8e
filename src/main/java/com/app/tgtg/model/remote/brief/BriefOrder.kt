package com.app.tgtg.model.remote.brief

import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType

/** An order as the order lists keep it. */
data class BriefOrder(
    val orderId: String,
    val orderState: OrderState,
    val orderType: OrderType,
    val briefStoreInfo: BriefStoreInfo?,
    val briefItemInfo: BriefItemInfo?,
    val timeOfPurchase: String,
) {
    companion object {
        /** The brief form of [order] as the order lists keep it for [userId]. */
        fun orderToBriefOrder(userId: String, order: Order) = BriefOrder(
            order.orderId.value, order.state, order.orderType,
            BriefStoreInfo(order.storeNameAndBranch, order.storeLogo?.currentUrl),
            BriefItemInfo(order.itemName, order.itemLogo?.currentUrl, order.itemId?.value),
            order.timeOfPurchase.orEmpty(),
        )
    }
}

data class BriefStoreInfo(val storeDisplayName: String?, val storeLogoUrl: String?)

data class BriefItemInfo(val itemName: String?, val itemLogoUrl: String?, val itemId: String? = null)
