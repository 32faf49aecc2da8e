package com.app.tgtg.activities.storeview

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import app.backnav.BackNavCallback
import app.lambdas2.StoreItemsView
import base.BaseActivity
import store.StoreViewModel

/**
 * A store's page, opened with its id: the store's items (StoreItemsView); its address and map rows
 * track how the store was found.
 */
class StoreViewActivity : BaseActivity() {
    val viewModel: StoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened by a link as its own task, back leads to the main screen.
        onBackPressedDispatcher.addCallback(this, BackNavCallback(this, 25))
        val name = intent.getStringExtra("storeName")
        setContentView(TextView(this).apply { text = name })
        viewModel.items.observe(this) { items ->
            val store = items.firstOrNull()?.store ?: return@observe
            val view = StoreItemsView(this, ArrayList(items), store.storeNameAndBranch, store.storeLocation.address.streetAddress)
            view.bindStore(store)
            setContentView(view)
        }
        viewModel.loadStore(intent.getStringExtra("storeId").orEmpty())
    }
}
