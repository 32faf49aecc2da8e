package settings

import preferences.TokenStore

/**
 * Owns the session tokens; the screen on top sets [onSessionExpired].
 */
class TokenManager(val tokenStore: TokenStore) {
    var onSessionExpired: (() -> Unit)? = null
}
