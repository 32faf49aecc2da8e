package com.app.tgtg.model.remote.item

import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.Serializable

@Serializable
data class BasicItemInformation(
    val itemId: ItemId,
    val name: String = "",
    val displayPrice: Price? = null,
    val coverPicture: Picture = Picture(),
)
