package app.dordevio

import Sc.k0_2
import Sc.q0_2
import androidx.lifecycle.ViewModel
import repository.UserRepository
import analytics.AnalyticsEvent
import tracking.EventTrackingManager

class RewardsNotRedeemedSurveyViewModel(
    userRepository: UserRepository,
    eventTrackingManager: EventTrackingManager
) : ViewModel() {

    val eventTracker: EventTrackingManager = eventTrackingManager

    /**
     * The current user is read once at construction, so later user changes are not reflected here.
     */
    val dordeVioInfo = userRepository.currentUser().dordeVioInfo

    /**
     * Matches the seven entries that selectedOptions starts with.
     */
    val optionCount: Int = 7

    // One unchecked entry per survey option
    val selectedOptions = q0_2.d(List(7) { false })

    val selectedOptionsState = k0_2(selectedOptions)

    val feedbackText = q0_2.d("")

    val feedbackTextState = feedbackText

    /**
     * Tracked once per ViewModel instance, not on every screen redraw.
     */
    init {
        eventTracker.trackEvent(AnalyticsEvent.SCREEN_REWARDS_NOT_REDEEMED_SURVEY)
    }
}
