package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

/** A pickup day the lists can be filtered by. */
@Serializable
enum class CollectionDayModel {
    TODAY,
    TOMORROW,
}
