/*
 * Sends an email confirmation request. On success it clears the loading flag, tracks the
 * contact-completed event and shows the email-confirmed popup. On failure it clears the loading
 * flag and publishes the exception as the email error.
 */
package C6

import analytics.AnalyticsEvent

@Suppress("SuspendFunctionOnCoroutineScope")
suspend fun ContactUsViewModel.confirmEmail(email: String) {
    val result = contactApiInterface.confirmEmail(email)
    result.onSuccess {
        isLoading.setValue(false)
        eventTrackingManager.track(AnalyticsEvent.ACTION_CONTACT_COMPLETED)
        popupState.setValue(PopupState.EMAIL_CONFIRMED)
    }
    result.onFailure { exception ->
        isLoading.setValue(false)
        emailError.setValue(exception)
    }
}
