package stores

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contact.ErrorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ContactApiInterface
import repository.UserRepository
import tracking.EventTrackingManager

class StoreSuggestionViewModel(
    val eventTrackingManager: EventTrackingManager,
    val userRepository: UserRepository,
    val contactApiInterface: ContactApiInterface,
) : ViewModel() {
    var storeName = ""
    var email = ""
    var phoneCountryCode = ""
    var phoneNumber = ""
    var comment = ""

    /** The form was checked (true when it can be sent). */
    val validation = MutableLiveData<Boolean>()

    /** A suggestion is being sent. */
    val progress = MutableLiveData<Boolean>()

    /** The suggestion reached the backend. */
    val submission = MutableLiveData<Boolean>()

    /** Sends the suggestion to support under [subject]; progress shows while it goes, submission tells it arrived. */
    fun submitStoreSuggestion(subject: String, reason: ErrorInfo, text: String) {
        progress.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                contactApiInterface.recommendStore(mapOf("subject" to subject, "reason" to reason.name, "message" to text))
            }
            progress.value = false
            submission.value = result.isSuccess
        }
    }
}
