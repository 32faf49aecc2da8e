/*
 * Shows an item's tags as one plain TextView each, rebuilt on every setTags call.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.model.remote.item.response.ItemTag

/**
 * A row of an item's tags.
 */
class TagContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setTags(tags: List<ItemTag>) {
        // Clearing first keeps repeated calls from piling up tags. An empty list leaves the row
        // empty.
        removeAllViews()
        for (tag in tags) {
            addView(TextView(context).apply { text = tag.text })
        }
    }
}
