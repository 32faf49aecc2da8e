/*
 * Discover entry that draws one bucket with the unequal layout.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class UnequalBucketItem(val bucket: DiscoverBucket) : DiscoverBucketItem() {
    override fun getLayoutFile(): Int {
        return R.layout.item_discover_unequal
    }

    /**
     * Always false, even when compared with itself, so equality checks never match an instance.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }
}
