/*
 * Discover list entry that wraps one bucket and renders it with the single discover item layout.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class SingleBucketItem(val bucket: DiscoverBucket) : DiscoverBucketItem() {
    override fun getLayoutFile(): Int {
        return R.layout.item_discover_single
    }
}
