/*
 * Writes analytics events to the debug log under the tag EventTracking. The trackEvent,
 * trackScreen, track and trackEventWithParam overloads that take an AnalyticsEvent all end in the
 * map-taking trackEvent, while trackOrder and the ItemEvent track log their own lines.
 */
package tracking

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.util.Log

/**
 * Sends the app's analytics events.
 */
class EventTrackingManager {
    fun trackEvent(event: AnalyticsEvent, params: Map<out Any, Any?>? = null) {
        // A null map logs as "{}", because orEmpty turns it into an empty map.
        Log.d("EventTracking", "$event ${params.orEmpty()}")
    }

    /**
     * The single pair becomes a one-entry map, so a null value still logs as param=null.
     */
    fun trackEvent(event: AnalyticsEvent, param: AnalyticsParam, value: Any?) = trackEvent(event, mapOf(param to value))

    fun trackEventWithParam(event: AnalyticsEvent, param: AnalyticsParam, value: Any?) = trackEvent(event, param, value)
    fun trackEventWithParam(event: AnalyticsEvent, param: Any, value: Any?) {
        trackEvent(event, mapOf(param to value))
    }

    fun trackScreen(event: AnalyticsEvent, params: Map<out Any, Any?>? = null) {
        trackEvent(event, params)
    }

    /** An order: its kind, price and currency where known, the store and the item. */
    fun trackOrder(kind: String, price: Any?, currency: String?, storeName: String?, itemId: Any?) {
        Log.d("EventTracking", "order $kind $price $currency $storeName $itemId")
    }

    fun track(event: AnalyticsEvent, params: Map<out Any, Any?>? = null) {
        trackEvent(event, params)
    }

    fun track(event: helpers.TrackingEvents.ItemEvent) {
        Log.d("EventTracking", "${event.name} ${event.params}")
    }
}
