/*
 * Shows the confirmation after a store recommendation. onCreateView builds a StoreItemsBinding
 * from four required views, or throws naming the one that is missing. onViewCreated recolors the
 * status bar, hides the toolbar container and attaches a click listener to the action button.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.adyen.checkout.ui.core.a_2
import databinding.StoreItemsBinding
import recommend.RecommendStoreBaseFragment
import app.model.ImageLoader
import bindingutils.ChildViews as ViewLookup

class RecommendStoreSuccessFragment : RecommendStoreBaseFragment(2131558838) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: StoreItemsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val root = inflater.inflate(2131558838, group, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = 2131362053
        // The lookups are nested, so missingId always holds the id of the view that came back
        // null. If button 2131362053 is missing, no other lookup runs and the message names it.
        val buttonOK = ViewLookup.findChildViewById(2131362053, root) as Button?
        if (buttonOK != null) {
            missingId = 2131363603
            val imageViewRecommendedSuccess = ViewLookup.findChildViewById(2131363603, root) as ImageView?
            if (imageViewRecommendedSuccess != null) {
                missingId = 2131363939
                val textViewRecommendStoreThanks = ViewLookup.findChildViewById(2131363939, root) as TextView?
                if (textViewRecommendStoreThanks != null) {
                    missingId = 2131363946
                    val textViewRecommendStoreThanks2 = ViewLookup.findChildViewById(2131363946, root) as TextView?
                    if (textViewRecommendStoreThanks2 != null) {
                        val newBinding = StoreItemsBinding(root as ConstraintLayout, buttonOK, imageViewRecommendedSuccess, textViewRecommendStoreThanks, textViewRecommendStoreThanks2, 6)
                        binding = newBinding
                        return newBinding.getRoot()
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Both the window and the activity come from requireActivity(), which throws if the
        // fragment is not attached.
        val window = requireActivity().window
        val activity = requireActivity()
        ImageLoader.setStatusBarColor(window, activity, 2131100832, true)
        (toolBar.container as LinearLayout).visibility = 8
        // binding is non-null here because onCreateView either set it or threw.
        val k = binding!!
        (k.actionButton as Button).setOnClickListener(a_2(this, 19))
    }
}
