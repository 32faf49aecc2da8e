package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

/** A diet the lists can be filtered by. */
@Serializable
enum class DietPreferenceModel {
    VEGETARIAN,
    VEGAN,
}
