package stores

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
}
