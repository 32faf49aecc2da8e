package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem

/** One item of a shelf, shown as an item card. */
class ItemBucket(val item: BasicItem) : DiscoverBucketItem() {
    override fun getLayoutFile(): Int = R.layout.item_card_view
}
