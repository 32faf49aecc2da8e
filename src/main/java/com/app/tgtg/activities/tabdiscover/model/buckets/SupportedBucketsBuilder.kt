/*
 * Builds the list of buckets the client says it can show. There is one entry per BucketType, in
 * the enum's declaration order, so the result always has as many entries as BucketType has values.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.model.remote.UserType
import com.app.tgtg.model.remote.discover.request.SupportedBucket

object SupportedBucketsBuilder {
    @JvmStatic
    fun buildSupportedBuckets(userType: UserType): ArrayList<SupportedBucket> {
        return ArrayList<SupportedBucket>().apply {
            BucketType.values().forEach { bucketType ->
                if (bucketType == BucketType.ITEM && userType == UserType.CHARITY_USER) {
                    add(
                        SupportedBucket(
                            "ITEM",
                            ArrayList(
                                listOf(
                                    BucketKind.FLASH_SALES,
                                    BucketKind.CATEGORY,
                                    BucketKind.CLASSIC,
                                    BucketKind.RECOMMENDATIONS,
                                    BucketKind.CHARITY,
                                    BucketKind.MANUFACTURER,
                                    BucketKind.DELIVERY_TAB
                                )
                            )
                        )
                    )
                } else {
                    add(bucketType.toSupportedBucket())
                }
            }

        }
    }
}
