package com.app.tgtg.model.remote.user.requests

import com.app.tgtg.R

/** The user's diet, each with its label. */
enum class DietaryPreferences(val res: Int) {
    NOT_SPECIFIED(R.string.diet_not_specified),
    NONE(R.string.diet_none),
    VEGETARIAN(R.string.diet_vegetarian),
    VEGAN(R.string.diet_vegan),
}
