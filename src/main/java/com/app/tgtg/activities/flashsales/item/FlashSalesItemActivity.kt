/*
 * Shows, as the text of a bare TextView, the item id passed under ItemViewActivity.EXTRA_ITEM_ID.
 */
package com.app.tgtg.activities.flashsales.item

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.app.tgtg.activities.itemview.ItemViewActivity

/** A flash sale's page, opened with the item's id. */
class FlashSalesItemActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is missing, which leaves the TextView blank.
        setContentView(TextView(this).apply { text = intent.getStringExtra(ItemViewActivity.EXTRA_ITEM_ID) })
    }
}
