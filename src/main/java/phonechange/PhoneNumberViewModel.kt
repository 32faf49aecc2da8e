/*
 * Changes the user's phone prefix and number by updating first and rolling back on error: the
 * stored user data is edited, then sent to the server in a coroutine. On failure the data and the
 * two state flows return to the old values. Either outcome is reported as a Message on
 * messageEventFlow.
 */
package phonechange

import Pc.T_2
import tracking.EventTrackingManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tgtg.R
import com.app.tgtg.model.remote.UserData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.UserRepository

class PhoneNumberViewModel(
    val userRepository: UserRepository,
    eventTrackingManager: EventTrackingManager
) : ViewModel() {

    /**
     * Both start as null and only change here when a failed update emits the previous values,
     * letting the UI revert its fields.
     */
    val prefixFlow: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }
    val phoneNumberFlow: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }

    /**
     * Replay is 0, so an event emitted while nothing collects is dropped.
     */
    private val _sharedEvents = MutableSharedFlow<Event>(0)
    val sharedEventFlow = _sharedEvents.asSharedFlow()
    /**
     * Also no replay and no buffer: a message sent with no collector is lost, and emit waits until
     * every active collector has taken it.
     */
    private val _messageEvents = MutableSharedFlow<Message>()
    val messageEventFlow = _messageEvents.asSharedFlow()

    fun updatePhoneNumber(phonePrefix: String, phoneNumber: String) {
        val userData: UserData = userRepository.getUserData()
        // The old values are kept so a failed request can restore them.
        val oldPrefix = userData.phoneCountryCode
        val oldPhoneNumber = userData.phoneNumber
        // The fields change before the request, so userData already holds the new number while the
        // call is pending.
        userData.phoneCountryCode = phonePrefix
        userData.phoneNumber = phoneNumber
        viewModelScope.launch(T_2.b) {
            when (val it = userRepository.updateUser(userData)) {
                is NetworkResult.Success -> {
                    _messageEvents.emit(Message(R.string.profile_updated_success))
                }
                is NetworkResult.Failure -> {
                    // Restores the fields on the same userData object, then pushes the old values
                    // to the flows.
                    userData.phoneCountryCode = oldPrefix
                    userData.phoneNumber = oldPhoneNumber
                    prefixFlow.emit(oldPrefix)
                    phoneNumberFlow.emit(oldPhoneNumber)
                    // Falls back to the generic error text when the failure carries no message id.
                    _messageEvents.emit(Message(it.errorMessageId ?: R.string.dialog_error_generic, true))
                }
                else -> {}
            }
        }
    }
}
