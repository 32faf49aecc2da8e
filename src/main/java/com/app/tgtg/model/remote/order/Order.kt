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
)
