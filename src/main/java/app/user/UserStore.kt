package app.user

import android.content.Context

/**
 * The signed-in user's stored profile.
 */
class UserStore(context: Context) {
    val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
}
