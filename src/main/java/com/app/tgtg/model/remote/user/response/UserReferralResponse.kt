package com.app.tgtg.model.remote.user.response

import app.discover.ReferralStatus
import kotlinx.serialization.Serializable

/**
 * The user's invite-a-friend coupons, where the user's own invitation stands and which round of
 * invite popups (1 to 3) the user is in.
 */
@Serializable
data class UserReferralResponse(
    val userReferralStatus: ReferralStatus? = null,
    val userReferralRound: Int = 0,
    val userReferralUnusedCoupons: Int = 0,
    val userReferralCoupons: List<UserReferralCoupon> = emptyList(),
    /** ISO date-time until which the coupons can be shared. */
    val userReferralShareByDateUtc: String? = null,
)
