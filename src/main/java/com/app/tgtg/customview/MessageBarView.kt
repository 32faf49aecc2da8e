package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A short message bar over a screen; MessageBarHideRunnable fades it out and hides it. */
class MessageBarView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** Hides the bar. */
    fun dismiss() {
        visibility = GONE
    }

    companion object {
        @JvmField val stability = 0
    }
}
