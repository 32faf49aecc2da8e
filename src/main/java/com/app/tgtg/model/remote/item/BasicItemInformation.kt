/*
 * Holds an item's own details, apart from its store and pickup, and sits in every BasicItem
 * subtype as its information; the small types below carry its optional rating, dynamic price and
 * delivery estimate.
 */
package com.app.tgtg.model.remote.item

import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.payment.Price
import app.model.Product
import com.app.tgtg.model.remote.item.response.AllergensInfo
import kotlinx.serialization.Serializable

/**
 * Only itemId is required; every other field has a default, so a missing JSON key decodes to an
 * empty name, a blank picture or null.
 */
@Serializable
data class BasicItemInformation(
    val itemId: ItemId,
    val name: String = "",
    val displayPrice: Price? = null,
    val coverPicture: Picture = Picture(),
    val displayValue: Price? = null,
    val averageOverallRating: AverageRating? = null,
    val dynamicPriceInfo: DynamicPriceInfo? = null,
    val allergensInfo: AllergensInfo? = null,
    val products: List<Product> = emptyList(),
    val manufacturerInformation: ManufacturerInformation? = null,
    val description: String = "",
)

/** A delivered item's delivery estimate. */
@Serializable
data class ManufacturerInformation(val estimatedDelivery: String? = null)

/** The item's rating by those who collected it. */
@Serializable
data class AverageRating(val rating: Double, val ratingCount: Int = 0)

/** Set while the item's price follows demand. */
@Serializable
data class DynamicPriceInfo(val basePrice: Price? = null)
