/*
 * Discover list entry that pairs a bucket with a URL string and renders it with the url discover
 * item layout.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class UrlBucketItem(val bucket: DiscoverBucket, val url: String) : DiscoverBucketItem() {
    override fun getLayoutFile(): Int {
        return R.layout.item_discover_url
    }
}
