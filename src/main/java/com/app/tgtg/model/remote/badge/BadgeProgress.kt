package com.app.tgtg.model.remote.badge

import kotlinx.serialization.Serializable

/** How far the user is with a badge: currentProgress of maxProgress steps. */
@Serializable
data class BadgeProgress(val currentProgress: Int = 0, val maxProgress: Int = 0)
