package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.model.remote.discover.request.SupportedBucket

/**
 * The bucket types the app shows, each with the kinds it supports.
 */
enum class BucketType(val kinds: List<BucketKind>) {
    ITEM(listOf(BucketKind.FLASH_SALES, BucketKind.CATEGORY, BucketKind.CLASSIC, BucketKind.RECOMMENDATIONS, BucketKind.MANUFACTURER, BucketKind.DELIVERY_TAB));

    fun toSupportedBucket(): SupportedBucket = SupportedBucket(name, ArrayList(kinds))
}
