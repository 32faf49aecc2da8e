package com.app.tgtg.activities.storeview

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import base.BaseActivity
import store.StoreViewModel

/** A store's page, opened with its id; its address and map rows track how the store was found. */
class StoreViewActivity : BaseActivity() {
    val viewModel: StoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("storeName") })
    }
}
