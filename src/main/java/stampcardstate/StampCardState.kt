package stampcardstate

import analytics.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import tracking.EventTrackingManager

/**
 * The stamp-card survey: which of its options are stamped, and the text of the last one ("other").
 */
class StampCardState(
    val eventTrackingManager: EventTrackingManager,
) {
    val count = 6
    val stamps = MutableStateFlow(List(count) { false })
    val title = MutableStateFlow("")

    fun toggleStamp(index: Int) {
        stamps.value = stamps.value.toMutableList().also { it[index] = !it[index] }
    }

    fun updateTitle(text: String) {
        title.value = text
    }

    /** The survey is left unanswered: what was chosen is dropped. */
    fun dismiss() {
        stamps.value = List(count) { false }
        title.value = ""
    }

    fun submit() {
        val chosen = stamps.value.indices.filter { stamps.value[it] }
        eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_REWARDS_REDEEMED_SURVEY, mapOf("stamps" to chosen, "other" to title.value))
    }
}
