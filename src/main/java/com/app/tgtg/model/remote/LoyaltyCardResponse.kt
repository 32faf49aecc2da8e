package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

/**
 * The user's stamp card: stamps collected of those needed for the reward.
 */
@Serializable
data class LoyaltyCardResponse(
    val stamps: Int = 0,
    val stampsNeeded: Int = 9,
    /** The voucher the full card earns. */
    val voucherRewardAmount: com.app.tgtg.model.remote.payment.Price? = null,
    /** ISO date the card's stamps expire. */
    val expiryDate: String? = null,
    /** Parcel orders collect stamps too. */
    val hasParcelsEnabled: Boolean = false,
)
