package com.app.tgtg.model.remote.item.response

import app.model.Product
import com.app.tgtg.model.remote.ItemId
import kotlinx.serialization.Serializable

@Serializable
data class CharityItem(
    val itemId: ItemId,
    val information: CharityInformation = CharityInformation(),
)

@Serializable
data class CharityInformation(
    val name: String = "",
    val products: List<Product> = emptyList(),
)
