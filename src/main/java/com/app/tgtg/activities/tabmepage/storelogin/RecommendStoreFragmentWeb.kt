/*
 * Shows the store recommendation web page. onCreateView inflates a HeaderBinding. onViewCreated
 * sets the toolbar title, hands the activity to the custom WebView and loads the URL taken from
 * the shared view model's configuration.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.customview.WebView
import databinding.HeaderBinding
import recommend.RecommendStoreBaseFragment

class RecommendStoreFragmentWeb : RecommendStoreBaseFragment(2131558849) {

    var binding: HeaderBinding? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val inflate = HeaderBinding.inflate(inflater, group)
        binding = inflate
        return inflate.root as ConstraintLayout
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (hasToolBar()) {
            (toolBar.title as TextView).text = getString(2132019201)
        }
        // The activity is given to the WebView before any URL is loaded.
        val k = binding!!
        (k.content as WebView).setActivity(getActivity())
        val url = requireSharedViewModel().userRepository.currentConfiguration().getUserStoreRecommendationUrl()
        // If no URL is configured, the WebView is left without a page.
        if (url != null) {
            val k2 = binding!!
            (k2.content as WebView).loadUrl(url)
        }
    }
}
