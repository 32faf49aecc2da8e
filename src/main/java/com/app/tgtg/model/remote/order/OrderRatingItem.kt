package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

/** The user's 0–10 rating of an order, with an optional comment. */
@Serializable
data class OrderRatingItem(val score: Int, val comment: String? = null)
