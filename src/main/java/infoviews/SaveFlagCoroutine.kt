/*
 * Saves the consent checker's current enabled state through the user repository.
 */
package infoviews

suspend fun TrackingConsentViewModel.saveFlag() {
    userRepository.saveFlag(consentChecker.isEnabled())
}
