package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.payment.Price

/** A bought item as the purchase success screen shows it. */
data class BaseItemMnuV2(
    val itemName: String? = null,
    val coverPicture: Picture? = null,
    val itemValue: Price? = null,
    val itemPrice: Price? = null,
)
