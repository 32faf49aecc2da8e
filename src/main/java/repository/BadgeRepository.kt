/*
 * Wraps the backend's badge calls; each reads the current access token from the token store when
 * called and returns the backend's Result as it is.
 */
package repository

import backend.Backend
import backend.badgeDetails
import backend.markBadgeSeen
import backend.userBadges
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import preferences.TokenStore

/** The user's badges. */
class BadgeRepository(val tokenStore: TokenStore) {
    fun getBadges(): Result<UserBadgesResponse> = Backend.userBadges(tokenStore.accessToken)

    /**
     * The badge id goes to the backend unchecked.
     */
    fun getBadgeDetails(badgeId: Int): Result<UserBadgeDetailsResponse> = Backend.badgeDetails(tokenStore.accessToken, badgeId)

    fun markBadgeSeen(badgeId: Int): Result<Unit> = Backend.markBadgeSeen(tokenStore.accessToken, badgeId)
}
