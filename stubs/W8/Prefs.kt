// Stand-in for an outlined SharedPreferences edit (putBoolean, then apply) under the short package
// the app calls it from.
package W8

import android.content.SharedPreferences

fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
