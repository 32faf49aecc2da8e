package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

/**
 * The user's invite-a-friend coupons.
 */
@Serializable
data class UserReferralResponse(
    val userReferralUnusedCoupons: Int = 0,
    val userReferralCoupons: List<UserReferralCoupon> = emptyList(),
)
