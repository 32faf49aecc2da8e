package com.app.tgtg.model.remote.order

import com.app.tgtg.model.remote.OrderId
import kotlinx.serialization.Serializable

@Serializable
data class Order(
    val orderId: OrderId,
    val state: OrderState = OrderState.ACTIVE,
    val orderType: OrderType = OrderType.MAGIC_BAG,
    val itemId: String? = null,
    val quantity: Int = 1,
    val storeName: String? = null,
    val storeBranch: String? = null,
    val invitationId: String? = null,
    val canShowBestBeforeExplainer: Boolean = false,
    val pickupInterval: PickupInterval? = null,
) : java.io.Serializable {
    fun getStoreNameAndBranch(): String? = listOfNotNull(storeName, storeBranch).joinToString(" - ").ifEmpty { null }

    /** The order's type as analytics names item types. */
    fun orderTypeMappedToItemTypeForTracking(): String = when (orderType) {
        OrderType.MANUFACTURER -> "MANUFACTURER"
        OrderType.CHARITY -> "CHARITY"
        OrderType.MAGIC_BAG -> "MAGIC_BAG"
    }
}

/** When the order can be picked up. */
@Serializable
data class PickupInterval(val pickupWindowStartSecond: Long? = null) : java.io.Serializable
