package infoviews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import preferences.TokenStore
import repository.UserRepository
import tracking.EventTrackingManager

/**
 * The tracking consent step's model: the user's answer, and the consent screen's id as its session.
 */
class TrackingConsentViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val tokenStore: TokenStore,
    val consentScreenUUID: String,
    val submissionData: String,
) : ViewModel() {
    /** The answer the user gives; tracking stays off until it is accepted. */
    class ConsentChecker {
        var enabled = false

        fun isEnabled(): Boolean = enabled
    }

    val consentChecker = ConsentChecker()

    val savedState: SavedStateHandle get() = savedStateHandle

    val sessionId: String get() = consentScreenUUID

    val userId: String? get() = userRepository.getUser().userId

    fun isOptedIn(): Boolean = consentChecker.isEnabled()

    fun setOptedIn(optedIn: Boolean) {
        consentChecker.enabled = optedIn
    }

    /** Stores the answer as it stands. */
    fun saveSettings() {
        viewModelScope.launch { saveFlag() }
    }

    /** The stored answer is the one in force; nothing else holds it. */
    fun applySettings() = Unit

    fun reset() = setOptedIn(false)
}
