/*
 * Hosts the helpdesk topic list as Compose content by passing this fragment to TopicScreen, and on
 * view creation logs the help center screen event and sets a fixed title from a string resource.
 */
package com.app.tgtg.activities.helpdesk.ui.topic

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import questionbase.HelpdeskBaseFragment as HelpdeskTopicBaseFragment

class TopicFragment : HelpdeskTopicBaseFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    setContent {
      TopicScreen(fragment = this@TopicFragment)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Sent with no params, unlike the question screen's category event.
    screenModel().tracker.track(AnalyticsEvent.SCREEN_HELPCENTER)
    title = getString(2132018105)
  }
}
