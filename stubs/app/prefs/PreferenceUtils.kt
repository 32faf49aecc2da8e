// Stand-in for an outlined SharedPreferences putBoolean, then apply.
package app.prefs

import android.content.SharedPreferences

object PreferenceUtils {
    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
