package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R

/** The discover page's header row: the place the page is for. */
class BucketHeaderItem(val location: String) : DiscoverBucketItem() {
    override fun getLayoutFile(): Int = R.layout.discover_location_view
}
