/*
 * Holds the item description module's inflated layout and builds styled tag labels for it; it also
 * exposes an optional trackEvent callback that takes an event and its params.
 */
package com.app.tgtg.activities.itemview.modules

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import androidx.core.content.ContextCompat.getDrawable as drawableOf
import extensions.dp
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import modules.BaseModuleView
import databinding.DescriptionModuleBinding

class DescriptionModuleView : BaseModuleView {
    private var state = 0
    var trackEvent: ((AnalyticsEvent, Map<AnalyticsParam, Any?>) -> Unit)? = null
    /**
     * Inflating with this as root attaches the layout's views to this module at construction.
     */
    var binding: DescriptionModuleBinding = DescriptionModuleBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returns a new label for one tag that is not yet in any parent, so the caller must add it. It
     * is wrap-content sized, with an 8dp end margin that spaces adjacent tags, and is styled
     * through a themed context and a background drawable.
     */
    fun createTextView(tag: String): TextView {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = dp(8)
        }
        return TextView(ContextThemeWrapper(context, 2132083159)).apply {
            setLayoutParams(layoutParams)
            background = drawableOf(context, 2131231437)
            text = tag
        }
    }
}
