package repository

import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.AppSettings

/** The profile page the backend last returned, and the badge state its banner last showed. */
class ProfileRepository {
    val profile = MutableStateFlow<ProfilePageResponse?>(null)

    fun clearProfileData(notify: Boolean) {
        profile.value = null
    }

    /** Forgets the saved CO2e and money figures. */
    fun clearStatisticsData(notify: Boolean) {
        profile.value = profile.value?.copy(co2eSaved = null, moneySaved = null)
    }

    fun clearBadgeData(notify: Boolean) {
        AppSettings.appsettings.edit().remove("storedBadgeDetails").apply()
    }
}
