/*
 * Loads the session through the user repository with the view model's ids and two saved-state
 * flags.
 */
package infoviews

suspend fun TrackingConsentViewModel.sessionLoad() {
    userRepository.loadSession(
        sessionId = sessionId,
        userId = userId,
        isLoggedIn = savedState["IS_LOGGED_IN"],
        isFromDeeplink = savedState["IS_FROM_DEEPLINK"]
    )
}
