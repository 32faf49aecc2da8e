package com.app.tgtg.model.remote.profile.response

import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.Serializable

/** The profile page: the user's orders, whether to offer the special reward, and what they saved. */
@Serializable
data class ProfilePageResponse(
    val pendingOrders: List<Order>? = null,
    val latestCompletedOrder: Order? = null,
    val showSpecialRewardCard: Boolean = false,
    /** The CO2e saved. */
    val co2eSaved: com.app.tgtg.model.remote.profile.ProfilePageCO2Saved? = null,
    val moneySaved: Price? = null,
)
