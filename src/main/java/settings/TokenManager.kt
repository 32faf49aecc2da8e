package settings

import android.os.Handler
import android.os.Looper
import preferences.TokenStore

/**
 * Owns the session tokens; the screen on top sets [onSessionExpired].
 */
class TokenManager(val tokenStore: TokenStore) {
    var onSessionExpired: (() -> Any?)? = null

    /** The backend refused the session: it is cleared, and the screen on top is told on the main thread. */
    fun sessionExpired() {
        tokenStore.clear()
        Handler(Looper.getMainLooper()).post { onSessionExpired?.invoke() }
    }
}
