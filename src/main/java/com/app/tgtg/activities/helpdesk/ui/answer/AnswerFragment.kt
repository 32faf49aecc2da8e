/*
 * Shows a help answer as Compose content. Once the view exists, it records a topic screen event
 * and sets the title from the pending state in detailsSection().
 */
package com.app.tgtg.activities.helpdesk.ui.answer

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import questionbase.HelpdeskBaseFragment as DiscoverViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class AnswerFragment : DiscoverViewModel() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ScreenContent()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val section = detailsSection()
        // No event is sent when no topic is selected or the topic has no tracking name. The item
        // type may be null when there is no state or order.
        section.selectedTopic?.trackingName?.let { topic ->
            section.tracker.trackScreen(
                AnalyticsEvent.SCREEN_HELPCENTER_TOPIC,
                hashMapOf(
                    AnalyticsParam.TOPIC to topic,
                    AnalyticsParam.ITEM_TYPE to section.state()?.order?.orderTypeMappedToItemTypeForTracking(),
                ),
            )
        }

        // Without a pending state the title is left unchanged.
        detailsSection().pendingState()?.let {
            setTitle(getString(it.titleRes))
        }
    }
}
