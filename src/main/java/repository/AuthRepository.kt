package repository

import backend.Backend
import backend.endSession
import preferences.TokenStore

/**
 * Signing in: asks the backend for an e-mail code and trades the code for the session, which it
 * stores.
 */
class AuthRepository(val tokenStore: TokenStore) {
    fun requestEmailCode(email: String): Result<Unit> = Backend.requestEmailCode(email)

    fun verifyEmailCode(email: String, code: String): Result<String> =
        Backend.verifyEmailCode(email, code).onSuccess { tokenStore.accessToken = it }

    /** Ends the session at the backend and forgets its tokens. */
    fun logout() {
        Backend.endSession(tokenStore.accessToken)
        tokenStore.clear()
    }
}
