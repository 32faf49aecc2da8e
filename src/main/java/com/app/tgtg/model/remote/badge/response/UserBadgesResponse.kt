package com.app.tgtg.model.remote.badge.response

import kotlinx.serialization.Serializable

/** The user's badges: earned ones and those in progress. */
@Serializable
data class UserBadgesResponse(val badges: List<UserBadgeDetailsResponse> = emptyList())

/** One badge: what it takes, how far the user got, and whether they have seen it since earning it. */
@Serializable
data class UserBadgeDetailsResponse(
    val badgeId: Int,
    val name: String,
    val description: String,
    val currentProgress: Int = 0,
    val target: Int = 1,
    val earned: Boolean = false,
    val seen: Boolean = false,
)
