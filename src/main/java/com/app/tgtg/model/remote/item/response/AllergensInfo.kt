package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

/** The allergen notice an item's checkout shows first, when [shownOnCheckout]. */
@Serializable
data class AllergensInfo(
    val title: String? = null,
    val description: String? = null,
    val shownOnCheckout: Boolean = false,
)
