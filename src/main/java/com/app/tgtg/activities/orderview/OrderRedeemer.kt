package com.app.tgtg.activities.orderview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ViewOrderRedeemerBinding
import app.orderdetail.CollectListener
import com.app.tgtg.R

/** The order's redeem control: swipe or tap to collect; its collect click goes to the listener, if any. */
class OrderRedeemer(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var listener: CollectListener? = null

    val binding: ViewOrderRedeemerBinding

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_order_redeemer, this)
        binding = ViewOrderRedeemerBinding(this)
    }
}
