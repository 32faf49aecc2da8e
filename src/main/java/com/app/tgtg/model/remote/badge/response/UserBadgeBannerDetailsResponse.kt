package com.app.tgtg.model.remote.badge.response

import kotlinx.serialization.Serializable

/**
 * The user's latest achieved and latest in-progress badges.
 */
@Serializable
data class UserBadgeBannerDetailsResponse(
    var latestAchievedBadge: UserBadgeBannerDetail? = null,
    var latestInProgressBadge: UserBadgeBannerDetail? = null,
)
