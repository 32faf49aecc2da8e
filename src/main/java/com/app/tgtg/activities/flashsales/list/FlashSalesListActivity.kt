package com.app.tgtg.activities.flashsales.list

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity

/** The list of flash sales near the user; back closes it with the app's slide transition. */
class FlashSalesListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("TITLE") })
    }
}
