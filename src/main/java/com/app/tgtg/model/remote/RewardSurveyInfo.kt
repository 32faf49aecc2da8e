package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

/**
 * The rewards survey the user is asked to answer, if any.
 */
@Serializable
data class RewardSurveyInfo(
    val surveyId: String? = null,
    val redeemed: Boolean = false,
    val discountPercentage: Int? = null,
    val storeName: String? = null,
    /** ISO date of the purchase the survey is about. */
    val dateUtc: String? = null,
)
