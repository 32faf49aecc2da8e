/*
 * Names the kinds a bucket can be, serialized by constant name; BucketType.ITEM supports all but
 * CHARITY.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import kotlinx.serialization.Serializable

@Serializable
enum class BucketKind {
    FLASH_SALES,
    CATEGORY,
    CLASSIC,
    RECOMMENDATIONS,
    CHARITY,
    MANUFACTURER,
    DELIVERY_TAB,
}
