package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

/**
 * The user's stamp card: stamps collected of those needed for the reward.
 */
@Serializable
data class LoyaltyCardResponse(
    val stamps: Int = 0,
    val stampsNeeded: Int = 9,
)
