package com.adyen.checkout.issuerlist.internal.ui.view

import android.view.View
import app.invitefriends.CouponAdapter
import com.app.tgtg.model.remote.user.response.UserReferralCoupon

/** Click listeners merged into one class; kind 18: a coupon's share button. */
class a_2(private val kind: Int, private val adapter: CouponAdapter, private val coupon: UserReferralCoupon) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemClickCallback.onShareClick(coupon)
    }
}
