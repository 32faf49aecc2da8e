package personalization

import androidx.lifecycle.ViewModel
import repository.UserRepository
import tracking.EventTrackingManager

class PersonalizationViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel()
