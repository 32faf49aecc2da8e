/*
 * The states a referral coupon code can be in, as the backend sends them.
 */
package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

@Serializable
enum class CouponCodeState {
    UNUSED,
    CLAIMED,
    USED,
    GENERATED_REAL_PURCHASE,
}
