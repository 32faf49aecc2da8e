package prefs

import android.content.SharedPreferences
import preferences.AppSettings

/** The signed-in user's settings file and id, for keys kept per user. */
object UserPreferences {
    @JvmStatic
    fun preferences(): SharedPreferences = AppSettings.usersettings

    @JvmStatic
    fun userId(): String = AppSettings.userId
}
