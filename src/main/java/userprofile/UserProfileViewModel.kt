package userprofile

import androidx.lifecycle.ViewModel
import repository.UserRepository
import tracking.EventTrackingManager

class UserProfileViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel()
