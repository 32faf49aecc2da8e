/*
 * Holds the redeemed-survey answers that RedeemedSurveyCallback writes: a rating starting at 0 and
 * feedback text starting empty. The screen event is tracked when the view model is created.
 */
package app.dordevio

import Sc.q0_2
import androidx.lifecycle.ViewModel
import repository.UserRepository
import analytics.AnalyticsEvent
import tracking.EventTrackingManager

class RewardsRedeemedSurveyViewModel(
    userRepository: UserRepository,
    eventTrackingManager: EventTrackingManager
) : ViewModel() {

    val eventTracker: EventTrackingManager = eventTrackingManager

    val feedbackText = q0_2.d("")

    /**
     * This is the same object as feedbackText, so both names see each write.
     */
    val feedbackTextState = feedbackText

    val rating = q0_2.d(0)

    val ratingState = rating

    val dordeVioInfo = userRepository.currentUser().dordeVioInfo

    init {
        eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_REWARDS_REDEEMED_SURVEY)
    }
}
