package stores

import androidx.lifecycle.ViewModel
import repository.ContactApiInterface
import repository.UserRepository
import tracking.EventTrackingManager

class StoreSuggestionViewModel(
    val eventTrackingManager: EventTrackingManager,
    val userRepository: UserRepository,
    val contactApiInterface: ContactApiInterface,
) : ViewModel()
