/*
 * Hosts the helpdesk question screen as Compose content, then logs a category screen event and
 * sets the title once the view exists. onCreateView hands this fragment to QuestionScreen.
 * onViewCreated reads the details section state, sends its origin and order type as tracking
 * params, and takes the title from the state's string resource.
 */
package com.app.tgtg.activities.helpdesk.ui.question

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import questionbase.HelpdeskBaseFragment

class QuestionFragment : HelpdeskBaseFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    setContent {
      QuestionScreen(fragment = this@QuestionFragment)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val section = detailsSection()
    val state = section.state()
    // Tracked even without a state; missing values are sent as null
    val params = hashMapOf(
      AnalyticsParam.CATEGORY to state?.origin?.trackingName(),
      AnalyticsParam.ITEM_TYPE to state?.order?.orderTypeMappedToItemTypeForTracking(),
    )
    section.tracker.track(AnalyticsEvent.SCREEN_HELPCENTER_CATEGORY, params)

    // Unlike the tracking above, this step needs a state: a null state throws here.
    title = getString(detailsSection().state()!!.titleResId)
  }
}
