package com.app.tgtg.model.remote.item.response

import app.model.Product
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.StoreLocation
import kotlinx.serialization.Serializable

@Serializable
data class CharityItem(
    val itemId: ItemId,
    val information: CharityInformation = CharityInformation(),
    val store: StoreInformation = StoreInformation(),
    val pickupLocation: StoreLocation = StoreLocation(),
    val pickupInterval: PickupInterval? = null,
)

@Serializable
data class CharityInformation(
    val name: String = "",
    val products: List<Product> = emptyList(),
)
