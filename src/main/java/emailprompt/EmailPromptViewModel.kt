package emailprompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.OrderApiService
import kotlinx.coroutines.launch
import tracking.EventTrackingManager

class EmailPromptViewModel(
    val eventTrackingManager: EventTrackingManager,
    val apiService: OrderApiService
) : ViewModel() {

    fun submitEmail(
        email: String,
        sessionId: String?,
        nextScreen: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Runs in viewModelScope, so clearing the view model cancels the request, and the
        // callbacks may then never run.
        viewModelScope.launch {
            confirmEmail(sessionId, email, nextScreen, onError)
        }
    }
}
