package emailprompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.OrderApiService
import analytics.AnalyticsEvent
import app.model.ImageLoader
import com.app.tgtg.activities.postpurchase.email.MagicLinkRequest
import kotlinx.coroutines.launch
import tracking.EventTrackingManager

class EmailPromptViewModel(
    val eventTrackingManager: EventTrackingManager,
    val apiService: OrderApiService
) : ViewModel() {

    fun submitEmail(
        email: String,
        sessionId: String?,
        nextScreen: () -> Any?,
        onError: (Throwable) -> Any?
    ) {
        // Runs in viewModelScope, so clearing the view model cancels the request, and the
        // callbacks may then never run.
        viewModelScope.launch {
            confirmEmail(sessionId, email, nextScreen, onError)
        }
    }

    /** The prompt's address once onValidate passed it; null while it is empty or invalid. */
    private var validEmail: String? = null

    fun onValidate(email: String) {
        validEmail = email.takeUnless { it.isEmpty() || ImageLoader.isInvalidEmail(it) }
    }

    /** The prompt's address is taken; one that failed onValidate is not, and nothing is tracked. */
    fun sendAuthentication(request: MagicLinkRequest, isMnuPurchase: Boolean, isSignedUp: Boolean) {
        if (request.email != validEmail) return
        eventTrackingManager.track(AnalyticsEvent.ACTION_EMAIL_POST_PURCHASE_ACCEPTED)
    }

    /** A skipped prompt sends nothing; the shared view model moves the flow on. */
    fun onSkip(isMnuPurchase: Boolean, purchaseDetails: String?, isSignedUp: Boolean) {
    }
}
