package com.app.tgtg.activities.tabdiscover.browsebuckets

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FastItemAdapter
import app.discover.BrowseItemClickHandler
import app.discover.DiscoverViewModel
import app.item.card.ItemCardAdapterItem
import base.BaseActivity
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * A Discover bucket's "see all" page, opened with the bucket's filler type, display type and
 * title; its item and store cards open the item page or the store preview.
 */
class BrowseBucketActivity : BaseActivity() {
    val fillerType: String? get() = intent.getStringExtra("FILLER_TYPE")
    val displayType: String? get() = intent.getStringExtra("DISPLAY_TYPE")
    val bucketType: String? get() = displayType
    val openedFrom: String? get() = intent.getStringExtra("openedFrom")

    val viewModel: DiscoverViewModel by viewModels()
    val listAdapter = FastItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@BrowseBucketActivity) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = intent.getStringExtra("TITLE") })
            addView(list)
        })
        list.adapter = listAdapter
        listAdapter.onClickListener = BrowseItemClickHandler(this, 1)
        // The bucket as the discover page holds it: its items, as cards.
        val bucket = viewModel.loadPage().getOrNull()?.firstOrNull { it.fillerType == fillerType }
        listAdapter.itemAdapter.addItems(bucket?.items.orEmpty().filterIsInstance<BasicItem>().map { item ->
            ItemCardAdapterItem(item) { viewModel.itemRepository.setFavorite(it.information.itemId, !it.favorite, it.store.storeId) }
        })
    }
}
