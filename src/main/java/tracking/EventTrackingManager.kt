package tracking

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.util.Log

/**
 * Sends the app's analytics events.
 */
class EventTrackingManager {
    fun trackEvent(event: AnalyticsEvent, params: Map<out Any, Any?>? = null) {
        Log.d("EventTracking", "$event ${params.orEmpty()}")
    }

    fun trackEvent(event: AnalyticsEvent, param: AnalyticsParam, value: Any?) = trackEvent(event, mapOf(param to value))

    fun trackEventWithParam(event: AnalyticsEvent, param: AnalyticsParam, value: Any?) = trackEvent(event, param, value)
    fun trackEventWithParam(event: AnalyticsEvent, param: Any, value: Any?) {
        trackEvent(event, mapOf(param to value))
    }

    fun trackScreen(event: AnalyticsEvent, params: Map<out Any, Any?>? = null) {
        trackEvent(event, params)
    }

    fun track(event: AnalyticsEvent, params: Map<out Any, Any?>? = null) {
        trackEvent(event, params)
    }

    fun track(event: helpers.TrackingEvents.ItemEvent) {
        Log.d("EventTracking", "${event.name} ${event.params}")
    }
}
