package preferences

import android.content.SharedPreferences

/**
 * Writes the value, or removes the key when the value is null.
 */
fun SharedPreferences.saveString(key: String, value: String?) {
    edit().putString(key, value).apply()
}
