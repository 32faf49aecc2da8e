/*
 * A row inflated into itself. setupLocation fills in its text, and its change button forwards taps
 * to a caller's callback.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.R

/**
 * Where the discover list is centred, with a button to change it.
 */
class DiscoverLocationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        // Attaches the layout's views to this row, which every findViewById below relies on.
        inflate(context, R.layout.discover_location_view, this)
    }

    fun setupLocation() {
        findViewById<TextView>(R.id.discoverLocationText).setText(R.string.discover_location)
    }

    fun setOnChangeLocation(onChange: () -> Unit) {
        // Each call replaces the previous listener.
        findViewById<android.view.View>(R.id.discoverLocationChange).setOnClickListener { onChange() }
    }
}
