/*
 * One referral coupon code with its state; absent fields default to unused and empty.
 */
package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

@Serializable
data class UserReferralCoupon(val state: CouponCodeState = CouponCodeState.UNUSED, val couponCode: String = "")
