package com.app.tgtg.activities.charity.legacy

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.app.tgtg.R

/** The charity's documents; its back press is handled by the app's merged back callback. */
class CharityDocumentsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.charity_documents_title) })
    }
}
