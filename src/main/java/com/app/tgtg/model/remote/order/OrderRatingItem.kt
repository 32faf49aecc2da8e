package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

/** A rating from 1 to 5 with the reasons chosen for it. */
@Serializable
data class Rating(val rating: Int, val reasons: List<String>? = null)

/** An order's rating as it is sent to the backend: the rating questions' answers, or a delivery's 0–10 score. */
@Serializable
data class OrderRatingItem(
    val overall: Rating? = null,
    val content: Rating? = null,
    val service: Rating? = null,
    val positiveFeedback: List<String> = emptyList(),
    val feedback: String? = null,
    val shoppedHereBefore: Boolean? = null,
    val boughtAnythingElse: Boolean? = null,
    val howMuchSpent: String? = null,
    val wentForSurpriseBag: Boolean? = null,
    val score: Int = 0,
    val comment: String? = null,
)
