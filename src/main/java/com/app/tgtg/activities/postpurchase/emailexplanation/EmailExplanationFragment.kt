/*
 * Shows the email explanation screen. It fills a shared layout binding with email texts and a
 * Lottie animation loaded from an asset. Its two buttons send screen updates to the
 * activity-scoped PostPurchaseViewModel. The binding exists only between onCreateView and
 * onDestroyView, and onViewCreated relies on it being non-null. While the view exists and the host
 * is a BaseActivity, screen ids from the view model go to screen tracking.
 */
package com.app.tgtg.activities.postpurchase.emailexplanation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory as CompositionLoader
import base.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import databinding.LocationButtonBinding
import explanation.BaseFragment
import kotlinx.coroutines.launch
import postpurchase.PostPurchaseScreenUpdate
import purchase.PostPurchaseViewModel
import util.ClickListenerWrapper

class EmailExplanationFragment : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment drops its reference to
     * destroyed views.
     */
    private var binding: LocationButtonBinding? = null
    /**
     * Scoped to the host activity, so it is the same instance that any other fragment of that
     * activity gets through activityViewModels.
     */
    private val viewModel: PostPurchaseViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without a parent, and keeps the
        // binding before returning its root.
        return LocationButtonBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val safeBinding = binding!!
        (safeBinding.title as TextView).text = getString(R.string.email_explanation_header)
        safeBinding.subtitle.text = getString(R.string.email_explanation_subtext)
        (safeBinding.primaryButton as Button).text = getString(R.string.email_explanation_positive_button)
        (safeBinding.secondaryButton as Button).text = getString(R.string.email_explanation_negative_button)
        // The asset loads asynchronously, so the composition is set in the listener, possibly
        // after this method has returned.
        CompositionLoader.fromAsset(requireContext(), "letter_blob.json")
            .addListener { result ->
                (safeBinding.animationView as LottieAnimationView).setComposition(result)
            }
        safeBinding.primaryButton.setOnClickListener(ClickListenerWrapper {
            viewModel.dispatch(PostPurchaseScreenUpdate.NOTIFICATION_REQUESTED)
        })
        safeBinding.secondaryButton.setOnClickListener(ClickListenerWrapper {
            // Needs the activity, so the popup can be shown alongside the REJECT_SETTING update.
            viewModel.dispatchAndShowPopup(
                activity = requireActivity(),
                screenUpdate = PostPurchaseScreenUpdate.REJECT_SETTING
            )
        })
        val activity = requireActivity()
        if (activity is BaseActivity) {
            // Runs in the view's lifecycle scope, so collection is cancelled when the view is
            // destroyed. The finally block then clears the tracked screen with null.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    viewModel.awaitScreenId().collect { screenId ->
                        activity.trackScreenView(screenId)
                    }
                } finally {
                    activity.trackScreenView(null)
                }
            }
        }
    }
}
