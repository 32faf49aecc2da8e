package tracking

import analytics.AnalyticsEvent
import analytics.AnalyticsParam

/**
 * Sends the app's analytics events; those tracked so far stay readable in [trackedEvents].
 */
class EventTrackingManager {
    val trackedEvents = mutableListOf<Pair<AnalyticsEvent, Map<AnalyticsParam, Any?>?>>()

    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>?) {
        trackedEvents.add(event to params)
    }
}
