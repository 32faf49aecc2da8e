/*
 * Builds its view in code as the app's WebView, tied to the hosting activity and loading
 * HELP_PAGE. Once the view exists, it sets the fragment's title from the help centre string.
 */
package com.app.tgtg.activities.helpdesk.ui.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.tgtg.R
import com.app.tgtg.customview.WebView
import questionbase.HelpdeskBaseFragment

/** The help centre opened without an order: its web page, under its title. */
class WebViewWithTitleFragment : HelpdeskBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            // requireActivity throws if the fragment is detached; during onCreateView it is
            // attached.
            setActivity(requireActivity())
            loadUrl(HELP_PAGE)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated, using the title property inherited from
        // HelpdeskBaseFragment.
        title = getString(R.string.help_center_title)
    }

    companion object {
        const val HELP_PAGE = "https://backend.invalid/help"
    }
}
