package com.app.tgtg.model.remote.discover.request

import com.app.tgtg.activities.tabdiscover.model.buckets.BucketKind
import kotlinx.serialization.Serializable

/**
 * A bucket type the app can show, with the kinds of it it supports.
 */
@Serializable
data class SupportedBucket(
    val type: String,
    val kinds: ArrayList<BucketKind>,
)
