package com.app.tgtg.model.remote.discover.response

import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.serialization.Serializable

/**
 * One shelf of the discover page.
 */
@Serializable
data class DiscoverBucket(
    val title: String = "",
    val description: String? = null,
    val fillerType: String = "",
    val displayType: String = "",
    val bucketType: String = "ITEM",
    val items: List<BasicItem>? = null,
)
