package com.app.tgtg.model.remote.manufacturer.response

/** A question of a manufacturer item's FAQ, with the page it links to and the event reported when opened. */
data class ItemDetailsFaqItem(val question: String? = null, val linkUrl: String? = null, val eventId: String? = null)
