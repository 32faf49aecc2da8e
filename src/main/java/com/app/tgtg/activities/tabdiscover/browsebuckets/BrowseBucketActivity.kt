package com.app.tgtg.activities.tabdiscover.browsebuckets

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity

/**
 * A Discover bucket's "see all" page, opened with the bucket's filler type, display type and
 * title; its item and store cards open the item page or the store preview.
 */
class BrowseBucketActivity : BaseActivity() {
    val fillerType: String? get() = intent.getStringExtra("FILLER_TYPE")
    val displayType: String? get() = intent.getStringExtra("DISPLAY_TYPE")
    val bucketType: String? get() = displayType
    val openedFrom: String? get() = intent.getStringExtra("openedFrom")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("TITLE") })
    }
}
