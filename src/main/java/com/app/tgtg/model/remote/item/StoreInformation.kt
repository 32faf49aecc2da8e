/*
 * Describes the store that offers an item, with its pictures and location; StoreLocation holds the
 * address and coordinates, and StoreAddress holds the pickup country code.
 */
package com.app.tgtg.model.remote.item

import kotlinx.serialization.Serializable

/**
 * Only storeName has a non-null text default; storeName "Bakery" with branch "North" gives "Bakery
 * - North", while an empty branch gives "Bakery" alone.
 */
@Serializable
data class StoreInformation(
    val storeId: String? = null,
    val storeName: String = "",
    val branch: String? = null,
    val coverImage: Picture = Picture(),
    val logoPicture: Picture = Picture(),
    val storeLocation: StoreLocation = StoreLocation(),
    val distance: Double = 0.0,
    val deliveryMethod: DeliveryMethod? = null,
    val website: String? = null,
) {
    /** "Name - Branch", or the name alone without a branch. */
    val storeNameAndBranch: String
        get() = if (branch.isNullOrEmpty()) storeName else "$storeName - $branch"
}

@Serializable
data class StoreLocation(
    val address: StoreAddress = StoreAddress(),
    val latLngInfo: LatLngInfo? = null,
)

@Serializable
data class StoreAddress(val streetAddress: String? = null, val pickupCountry: PickupCountry? = null)

@Serializable
data class PickupCountry(val isoCode: String? = null)
