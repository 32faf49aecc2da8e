package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

/** A rating from 1 to 5 with the reasons chosen for it. */
@Serializable
data class Rating(val rating: Int, val reasons: List<String>? = null)

/** An order's rating as it is sent to the backend. */
@Serializable
data class OrderRatingItem(
    val overall: Rating,
    val content: Rating,
    val service: Rating,
    val positiveFeedback: List<String>,
    val feedback: String?,
    val shoppedHereBefore: Boolean? = null,
    val boughtAnythingElse: Boolean? = null,
    val howMuchSpent: String? = null,
    val wentForSurpriseBag: Boolean? = null,
)
