package loading

/**
 * Hands the Google account picker's answer on to its listener.
 */
class GoogleSignInHelper(val listener: SignInListener?)
