package preferences

import android.content.Context

/**
 * Keeps the session's tokens. A user is logged in while an access token is stored.
 */
class TokenStore(context: Context) {
    val context: Context = context.applicationContext
    val prefs = context.getSharedPreferences("tokens", Context.MODE_PRIVATE)

    var accessToken: String?
        get() = prefs.getString("accessToken", null)
        set(value) = prefs.saveString("accessToken", value)

    var refreshToken: String?
        get() = prefs.getString("refreshToken", null)
        set(value) = prefs.saveString("refreshToken", value)

    fun isLoggedIn(): Boolean = accessToken != null

    fun clear() {
        prefs.edit().clear().apply()
    }
}
