package deeplink

import android.content.Context
import analytics.AnalyticsEvent
import androidx.lifecycle.ViewModel
import tracking.EventTrackingManager

/** What a store user's sign-in from a link tracks through: the app's events and Braze. */
class DeepLinkViewModel(val analyticsManager: AnalyticsManager) : ViewModel() {
    fun trackEvent(event: AnalyticsEvent, params: Map<out Any, Any?>?) = analyticsManager.events.trackEvent(event, params)
}

class AnalyticsManager(val events: EventTrackingManager, val braze: BrazeTracker)

/** Braze tracking, off until the app enables it. */
class BrazeTracker(val context: Context, var enabled: Boolean = false)
