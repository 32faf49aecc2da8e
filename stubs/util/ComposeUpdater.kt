// Stand-in for an R8-outlined SharedPreferences helper that SwitchingProvider calls.
package util

import android.content.SharedPreferences

object ComposeUpdater {
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
