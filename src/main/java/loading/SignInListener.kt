package loading

/**
 * Told how a sign-in with Google or Facebook ended.
 */
interface SignInListener {
    fun onSignInSuccess(token: String?)

    fun onSignInFailed(message: Int)
}
