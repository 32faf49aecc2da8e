package com.app.tgtg.model.local

import com.app.tgtg.R

/** Why a rating was low, with the name analytics and the backend give it and the text the user reads. */
enum class RatingReasons(val trackingEvent: String, val label: Int) {
    CONTENT_NOT_FRESH("content_not_fresh", R.string.rating_reason_content_not_fresh),
    CONTENT_TOO_LITTLE("content_too_little", R.string.rating_reason_content_too_little),
    CONTENT_NOT_AS_EXPECTED("content_not_as_expected", R.string.rating_reason_content_not_as_expected),
    STORE_UNFRIENDLY("store_unfriendly", R.string.rating_reason_store_unfriendly),
    STORE_LONG_WAIT("store_long_wait", R.string.rating_reason_store_long_wait),
    STORE_CLOSED("store_closed", R.string.rating_reason_store_closed),
}

fun getBagContentReasons(): List<RatingReasons> =
    listOf(RatingReasons.CONTENT_NOT_FRESH, RatingReasons.CONTENT_TOO_LITTLE, RatingReasons.CONTENT_NOT_AS_EXPECTED)

fun getStoreExperienceReasons(): List<RatingReasons> =
    listOf(RatingReasons.STORE_UNFRIENDLY, RatingReasons.STORE_LONG_WAIT, RatingReasons.STORE_CLOSED)
