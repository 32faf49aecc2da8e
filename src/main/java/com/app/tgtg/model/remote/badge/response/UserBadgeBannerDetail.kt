package com.app.tgtg.model.remote.badge.response

import com.app.tgtg.model.remote.badge.BadgeProgress
import kotlinx.serialization.Serializable

/**
 * A badge as the discover banner announces it.
 */
@Serializable
data class UserBadgeBannerDetail(
    val badgeId: String? = null,
    var totalBadges: Int? = null,
    val progress: BadgeProgress? = null,
)
