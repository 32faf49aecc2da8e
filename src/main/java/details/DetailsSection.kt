package details

import androidx.lifecycle.SavedStateHandle
import helpdesk.HelpDeskConstants
import repository.UserRepository
import tracking.EventTrackingManager

class DetailsSection(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val helpDeskConstants: HelpDeskConstants,
)
