/*
 * Shows a prompt asking the user to share their phone number after a purchase, filling the title,
 * description, two buttons and banner image from fixed string and drawable resources. The binding
 * is created in onCreateView, read in onViewCreated and cleared in onDestroyView, so it is
 * non-null only while the view exists. Both buttons send a ClickAction to the
 * PostPurchaseViewModel shared with the host activity, which decides what happens next. When the
 * host is a BaseActivity, it is also given the binding from a coroutine.
 */
package com.app.tgtg.activities.postpurchase.phoneexplanation

import base.BaseActivity
import analytics.AnalyticsEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.app.tgtg.R
import kotlinx.coroutines.launch
import purchase.PostPurchaseViewModel
import util.ClickListenerWrapper
import phoneexplanation.BaseFragment
import phoneexplanation.ClickAction
import databinding.LocationButtonBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

class PhoneExplanationFragment : BaseFragment() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @SuppressWarnings("kotlin:S3459")
    private var binding: LocationButtonBinding? = null
    /**
     * Scoped to the activity, so this fragment and its host work on one instance and share its
     * click handling.
     */
    private val viewModel: PostPurchaseViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LocationButtonBinding.inflate(layoutInflater)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed; any binding!! access throws
        // until onCreateView runs again.
        binding = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding!!
        val titleTextView = viewBinding.title as TextView
        titleTextView.text = getString(R.string.shareyourphonenr_notification_headline)
        val body = getString(R.string.shareyourphonenr_notification_explanation)
        val descriptionTextView = viewBinding.description
        descriptionTextView.text = body

        val primaryButton = viewBinding.primaryButton as Button
        primaryButton.text = getString(R.string.shareyourphonenr_notification_cta1)

        val secondaryButton = viewBinding.secondaryButton as Button
        secondaryButton.text = getString(R.string.shareyourphonenr_notification_cta2)

        viewBinding.image.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.phone_explanation_banner),
        )

        // This runs on every view creation, so the screen is tracked again whenever the view is
        // rebuilt.
        viewModel.analytics.track(AnalyticsEvent.SCREEN_PHONE_NUMBER, null)

        primaryButton.setOnClickListener(
            ClickListenerWrapper { viewModel.onClickAction(ClickAction.ConfirmShareYourPhoneNumber()) },
        )

        secondaryButton.setOnClickListener(
            ClickListenerWrapper { viewModel.onClickAction(ClickAction.DenyShareYourPhoneNumber()) },
        )

        // Other activity types get no call; the call runs in the fragment's lifecycleScope, which
        // is cancelled when the fragment is destroyed.
        when (val activity = requireActivity()) {
            is BaseActivity -> {
                lifecycleScope.launch {
                    activity.showPhoneExplanation(viewBinding)
                }
            }
        }
    }
}
