package com.app.tgtg.model.remote.discover.request

import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.Serializable

/**
 * Asks for the discover page around [origin] (the user's saved location when null), within
 * [radius] kilometres; with a [filter], only the items it lets through.
 */
@Serializable
data class DiscoverRequest(
    val origin: LatLngInfo?,
    val radius: Double,
    val supportedBuckets: List<SupportedBucket>,
    val filter: SearchFilter? = null,
)
