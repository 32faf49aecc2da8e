/*
 * Friend-referral reward progress: reward cap, rewards earned, the reward's price, and the last
 * reward's expiry; all optional.
 */
package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.Serializable

@Serializable
data class C2CRewardDetails(
    val c2cReferralMaxRewards: Int? = null,
    val c2cReferralRewardPrice: Price? = null,
    val c2cReferralEarnedRewards: Int? = null,
    val lastAchievedRewardExpiresAtUtc: String? = null,
)
