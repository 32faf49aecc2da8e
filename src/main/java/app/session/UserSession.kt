package app.session

import android.content.Context
import preferences.TokenStore

/** The signed-in session. */
object UserSession {
    /** Signs out: the stored tokens are dropped. */
    fun clear(context: Context) = TokenStore(context).clear()
}
