/*
 * Inflates the loyalty card layout into this row and forwards its close button's taps to a caller.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.app.tgtg.R

/**
 * The loyalty stamp card banner, with a close button.
 */
class LoyaltyCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.loyalty_card_view, this)
    }

    fun setOnCloseButtonClicked(onClose: () -> Unit) {
        // The view does not hide itself here, so the callback has to.
        findViewById<android.view.View>(R.id.loyaltyCardClose).setOnClickListener { onClose() }
    }
}
