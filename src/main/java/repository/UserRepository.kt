package repository

import backend.Backend
import backend.Place
import backend.places
import backend.saveLocation
import com.app.tgtg.model.remote.item.LatLngInfo
import backend.deleteCard
import backend.profilePage
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.profile.response.ReferralCardType
import backend.saveUserSettings
import backend.savedCards
import backend.userSettings
import com.app.tgtg.model.remote.user.PushNotificationSettings
import com.app.tgtg.model.remote.user.UserSettings
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import backend.configuration
import backend.submitRewardsSurvey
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

    private var settings: UserSettings = UserSettings()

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

    /** Fetches the user again from the backend and keeps it, with the user's settings, which screens read as they open. */
    fun getLatestUser(): User {
        user = Backend.getUser(session.accessToken)
            .onFailure { if ((it as? Backend.ApiException)?.code == 401) tokenManager.sessionExpired() }
            .getOrThrow()
        loadUserSettings()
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

    /** Sends the user's answer to the rewards survey. */
    fun submitRewardsSurvey(surveyId: String?, redeemed: Boolean, rating: Int, options: List<Boolean>, feedback: String): Result<Unit> =
        Backend.submitRewardsSurvey(session.accessToken, surveyId, redeemed, rating, options, feedback)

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

    fun savedCards(): Result<List<SavedPaymentMethod>> = Backend.savedCards(session.accessToken)

    /** Deletes the saved card; the user is fetched again, as their expired-card mark may change. */
    fun deleteCard(cardIdentifier: String): Result<Unit> =
        Backend.deleteCard(session.accessToken, cardIdentifier).onSuccess { getLatestUser() }

    /** The newsletter and push choices the backend last returned. */
    fun getUserSettings(): UserSettings = settings

    /** A copy of the stored push choices, for a screen to change. */
    fun getPushNotificationsSettings(): PushNotificationSettings? =
        settings.push.copy(dailyReminder = settings.push.dailyReminder?.copy())

    fun loadUserSettings(): Result<UserSettings> = Backend.userSettings(session.accessToken).onSuccess { settings = it }

    fun saveNotificationSettings(newsletter: Boolean, push: PushNotificationSettings, pushEnabled: Boolean): Result<UserSettings> =
        Backend.saveUserSettings(session.accessToken, UserSettings(newsletter, pushEnabled, push)).onSuccess { settings = it }

    fun userSettings(): User = user

    fun loyaltyStampCount(): Int = user.mobileUserLoyaltyCard?.stamps ?: 0

    /** The profile page last loaded offered a special reward left to claim. */
    private var profileActive = false

    fun isSpecialRewardActive(): Boolean = profileActive

    /** The referral card: shown to a user who opted in to referrals. */
    fun referralDetails(): C2CReferralDetails? = user.mobileC2CReferral?.takeIf { it.hasUserOptedIn }?.let {
        C2CReferralDetails(ReferralCardType.INVITE_FRIENDS, it.c2cReferralPeriodEndAtUtc, it.c2cReferralRewardDetails?.c2cReferralMaxRewards ?: 0)
    }

    /** Fetches the user and their profile page again, and keeps the page in [profiles]. */
    fun loadProfile(profiles: ProfileRepository) {
        getLatestUser()
        Backend.profilePage(session.accessToken).onSuccess {
            profileActive = it.showSpecialRewardCard
            profiles.profile.value = it
        }
    }

    /** Forgets the signed-in user. */
    fun clearUserData() {
        user = User()
        settings = UserSettings()
    }

    /** The user has an e-mail address that is not verified yet. */
    fun shouldVerifyEmail(): Boolean = !user.userData.email.isNullOrEmpty() && !user.emailVerified

    /** The places the user can choose to look from (the location picker). */
    fun places(): Result<List<Place>> = Backend.places(session.accessToken)

    /** Saves the place the user chose as the user's location. */
    fun saveLocation(location: LatLngInfo): Result<Unit> = Backend.saveLocation(session.accessToken, location)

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
