package com.app.tgtg.model.remote.item

import kotlinx.serialization.Serializable

/**
 * The pickup window, as ISO date-times.
 */
@Serializable
data class PickupInterval(
    val intervalStart: String? = null,
    val intervalEnd: String? = null,
) : java.io.Serializable {
    /** The window's start in epoch seconds. */
    val pickupWindowStartSecond: Long? get() = intervalStart?.let { java.time.Instant.parse(it).epochSecond }
}
