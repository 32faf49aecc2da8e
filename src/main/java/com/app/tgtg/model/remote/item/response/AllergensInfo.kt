package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

/** An item's allergen note: shown at checkout as its text, or as a link to it. */
@Serializable
data class AllergensInfo(
    val shownOnCheckout: Boolean = false,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
)
