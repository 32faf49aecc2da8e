package com.app.tgtg.model.remote.user.requests

import com.app.tgtg.R

/** The user's diet, each with its label; NOT_SPECIFIED when they'd rather not say. */
enum class DietaryPreferences(val res: Int) {
    NO_RESTRICTIONS(R.string.dietary_no_restrictions),
    VEGETARIAN(R.string.dietary_vegetarian),
    VEGAN(R.string.dietary_vegan),
    NOT_SPECIFIED(R.string.dietary_not_specified),
}
