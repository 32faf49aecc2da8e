package com.app.tgtg.model.remote.badge

import kotlinx.serialization.Serializable

/** Where the user stands with a badge. */
@Serializable
enum class BadgeUserStatus {
    ACCOMPLISHED,
    IN_PROGRESS
}
