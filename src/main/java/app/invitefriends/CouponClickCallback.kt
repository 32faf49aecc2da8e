package app.invitefriends

import com.app.tgtg.model.remote.user.response.UserReferralCoupon

/** A coupon's share button was tapped. */
fun interface CouponClickCallback {
    fun onShareClick(coupon: UserReferralCoupon)
}
