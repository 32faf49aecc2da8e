/*
 * Sends the email for the order to the API under the given session. On success it tracks the
 * acceptance event and calls onSuccess; on failure it passes the Throwable to onError.
 */
package emailprompt

import com.app.tgtg.model.remote.order.request.OrderConfirmedEmailRequest
import analytics.AnalyticsEvent

suspend fun EmailPromptViewModel.confirmEmail(
    sessionId: String?,
    email: String,
    onSuccess: () -> Any?,
    onError: (Throwable) -> Any?
) {
    val request = OrderConfirmedEmailRequest(email)
    val result = apiService.sendOrderConfirmedEmail(sessionId, request)
    result
        .onSuccess {
            // Tracking happens before onSuccess, so the event is recorded even if the callback
            // throws.
            eventTrackingManager.track(AnalyticsEvent.ACTION_EMAIL_POST_PURCHASE_ACCEPTED)
            onSuccess()
        }
        .onFailure { onError(it) }
}
