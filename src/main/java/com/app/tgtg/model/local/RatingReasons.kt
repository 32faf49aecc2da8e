package com.app.tgtg.model.local

/** Why a rating was low, as the rating questions offer them. */
enum class RatingReasons {
    CONTENT_NOT_FRESH,
}
