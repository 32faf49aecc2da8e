package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

/** A kind of food the lists can be filtered by. */
@Serializable
enum class FoodTypeModel {
    MEAL,
    BAKED_GOODS,
    GROCERIES,
    OTHER,
}
