package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

/**
 * The pickup-time window, in hours of the day ([from] to [to]), as the filter's slider sets it.
 * The whole day means no time filter.
 */
@Serializable
data class CollectionTimeModel(val from: Float = 0f, val to: Float = 24f) {
    val isActive: Boolean
        get() = from > 0f || to < 24f

    val rawTimes: List<Float>
        get() = listOf(from, to)

    override fun toString(): String = "%s - %s".format(hour(from), hour(to))

    private fun hour(value: Float): String = "%02d:%02d".format(value.toInt(), ((value - value.toInt()) * 60).toInt())
}
