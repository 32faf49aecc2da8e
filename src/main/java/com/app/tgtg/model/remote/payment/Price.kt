package com.app.tgtg.model.remote.payment

import kotlinx.serialization.Serializable

/**
 * An amount of money in minor units of its currency (code), with that currency's decimals.
 */
@Serializable
data class Price(
    val code: String,
    val minorUnits: Int,
    val decimals: Int = 2,
) : java.io.Serializable {
    fun multiply(times: Int): Price = copy(minorUnits = minorUnits * times)
}
