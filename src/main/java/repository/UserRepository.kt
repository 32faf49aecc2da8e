package repository

import backend.Backend
import backend.configuration
import com.app.tgtg.R
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.user.User
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import kotlinx.serialization.json.Json
import phonechange.NetworkResult
import preferences.AppSettings
import preferences.TokenStore
import settings.TokenManager

/**
 * The signed-in user: the session's tokens and the user the backend last returned.
 */
class UserRepository(val session: TokenStore, val tokenManager: TokenManager) {
    private var user: User = User()

    fun getUser(): User = user

    fun currentUser(): User = user

    fun getUserData(): UserData = user.userData

    /** The app's configuration for the user's market, as the backend sets it now. */
    fun currentConfiguration(): AppConfiguration =
        AppConfiguration(Backend.configuration(session.accessToken).getOrDefault(emptyMap()))

    /** The user's settings: the same user as the backend last returned it. */
    fun getSettings(): User = user

    /** The "me" page: the user fetched again (and kept). */
    fun getMePage(): Result<MePage> = runCatching { MePage(getLatestUser(), null) }

    /** Fetches the user again from the backend and keeps it. */
    fun getLatestUser(): User {
        user = Backend.getUser(session.accessToken)
            .onFailure { if ((it as? Backend.ApiException)?.code == 401) tokenManager.sessionExpired() }
            .getOrThrow()
        return user
    }

    fun saveUser(userData: UserData): Result<User> =
        Backend.updateUser(session.accessToken, userData).onSuccess { user = it }

    fun updateUser(userData: UserData): NetworkResult =
        Backend.updateUser(session.accessToken, userData).fold(
            onSuccess = {
                user = it
                NetworkResult.Success(it)
            },
            onFailure = { NetworkResult.Failure(R.string.dialog_error_generic) },
        )

    /** Stores the user's tracking consent with the backend. */
    fun saveFlag(enabled: Boolean) {
        Backend.saveTrackingConsent(session.accessToken, enabled).getOrThrow()
    }

    /** Loads the signed-in user for the consent screen's session; a logged-out start loads nothing. */
    fun loadSession(sessionId: String, userId: String?, isLoggedIn: Boolean?, isFromDeeplink: Boolean?) {
        if (isLoggedIn == true) getLatestUser()
    }

    /** Set once the user closes the panic banner; it stays closed until the app starts again. */
    var panicBannerClosed = false

    /** The user has an e-mail address that is not verified yet. */
    fun shouldVerifyEmail(): Boolean = !user.userData.email.isNullOrEmpty() && !user.emailVerified

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** The badges the discover banner last announced, kept on the device. */
        fun getStoredBadgeDetails(): UserBadgeBannerDetailsResponse? =
            AppSettings.appsettings.getString("storedBadgeDetails", null)
                ?.let { json.decodeFromString(UserBadgeBannerDetailsResponse.serializer(), it) }

        fun saveLatestAchievedBadge(details: UserBadgeBannerDetailsResponse, badge: UserBadgeBannerDetail) {
            store(details.copy(latestAchievedBadge = badge.copy()))
        }

        fun saveLatestInProgressBadge(details: UserBadgeBannerDetailsResponse, badge: UserBadgeBannerDetail) {
            store(details.copy(latestInProgressBadge = badge.copy()))
        }

        private fun store(details: UserBadgeBannerDetailsResponse) {
            AppSettings.appsettings.edit()
                .putString("storedBadgeDetails", json.encodeToString(UserBadgeBannerDetailsResponse.serializer(), details))
                .apply()
        }
    }
}
