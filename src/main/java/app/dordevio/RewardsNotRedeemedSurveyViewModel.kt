package app.dordevio

import Sc.k0_2
import Sc.q0_2
import androidx.lifecycle.ViewModel
import app.obnedor.callbacks.ActionDispatcher
import repository.UserRepository
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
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
    /** Ticks or unticks an option; at most two options can be ticked at once. */
    fun onOptionClicked(index: Int) {
        val options = selectedOptions.value
        if (!options[index] && options.count { it } > 1) return
        selectedOptions.value = options.toMutableList().also { it[index] = !it[index] }
    }

    /** The free-text answer; input of 1024 characters or more is dropped, as on the redeemed survey. */
    fun onOtherTextChanged(text: String) {
        if (text.length < 1024) feedbackText.value = text
    }

    fun onCloseClicked() {
        eventTracker.trackEvent(AnalyticsEvent.ACTION_CLOSE_REWARDS_SURVEY, AnalyticsParam.REDEEMED, false)
    }

    /** Set once the survey is submitted: closing the screen then sends it. */
    var submitted = false

    /** Tracks the answer (the reasons by name and the free text, ActionDispatcher kind 21), to be sent on close. */
    fun submitSurvey() {
        submitted = true
        ActionDispatcher(21, this, {})()
    }
}
