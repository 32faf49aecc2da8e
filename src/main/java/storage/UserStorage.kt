package storage

import preferences.AppSettings

/** The user's impact as counted on this device. */
class UserImpact(var magicBagCount: Int)

object UserStorage {
    fun getUserImpact(): UserImpact = UserImpact(AppSettings.appsettings.getInt("magicBagCount", 0))

    fun saveUserImpact(impact: UserImpact) {
        AppSettings.appsettings.edit().putInt("magicBagCount", impact.magicBagCount).apply()
    }
}
