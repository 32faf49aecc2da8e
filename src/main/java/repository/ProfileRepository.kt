package repository

import preferences.AppSettings

/** What the profile page keeps on the device: the badge state its banner last showed. */
class ProfileRepository {
    fun clearBadgeData(notify: Boolean) {
        AppSettings.appsettings.edit().remove("storedBadgeDetails").apply()
    }
}
