/*
 * Shows the notifications explanation screen, reusing the email screen's layout binding with
 * notification texts and animation. The primary button dispatches EMAIL_REQUEST. The secondary
 * button dispatches ASSIGNED_SETTING with a popup. Both go to the activity-scoped
 * PostPurchaseViewModel. A permission-request launcher makes the fragment-scoped ReminderViewModel
 * save onboarding, whatever the answer. Screen ids are tracked while the view lives if the host is
 * a BaseActivity.
 */
package com.app.tgtg.activities.postpurchase.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory as CompositionLoader
import base.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import databinding.LocationButtonBinding
import kotlinx.coroutines.launch
import postpurchase.PostPurchaseScreenUpdate
import purchase.PostPurchaseViewModel
import reminders.NotificationFragmentBase
import reminders.ReminderViewModel
import util.ClickListenerWrapper

class NotificationExplanationFragment : NotificationFragmentBase() {
    /**
     * Valid only between onCreateView and onDestroyView. Code running outside that span must check
     * it for null.
     */
    var binding: LocationButtonBinding? = null
    private var launcher: ActivityResultLauncher<String>? = null

    private val viewModel: PostPurchaseViewModel by activityViewModels()

    private val reminderViewModel: ReminderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        // The Boolean result is ignored, so saveOnboarding runs whether the permission was granted
        // or denied.
        launcher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { _: Boolean ->
                reminderViewModel.saveOnboarding(requireContext())
            }
        val safeBinding = binding!!
        (safeBinding.title as TextView).text = getString(R.string.notifications_explanation_header)
        safeBinding.subtitle.text = getString(R.string.notifications_explanation_subtext)
        (safeBinding.primaryButton as Button).text = getString(R.string.notifications_explanation_positive_button)
        (safeBinding.secondaryButton as Button).text = getString(R.string.notifications_explanation_negative_button)
        // Reads the binding field when the asset finishes loading rather than capturing
        // safeBinding. A load that completes after the view is destroyed is therefore dropped.
        CompositionLoader.fromAsset(requireContext(), "notifications.json").addListener { result ->
            val binding1 = binding
                ?: return@addListener
            (binding1.animationView as LottieAnimationView).setComposition(result)
        }
        (binding!!.animationView as LottieAnimationView).playAnimation()
        safeBinding.primaryButton.setOnClickListener(ClickListenerWrapper {
            // Moves the post-purchase flow on to the email request.
            viewModel.dispatch(PostPurchaseScreenUpdate.EMAIL_REQUEST)
        })
        safeBinding.secondaryButton.setOnClickListener(ClickListenerWrapper {
            viewModel.dispatchAndShowPopup(
                activity = requireActivity(),
                screenUpdate = PostPurchaseScreenUpdate.ASSIGNED_SETTING
            )
        })
        val activity = requireActivity()
        if (activity is BaseActivity) {
            // Collection stops when the view is destroyed. The finally block then resets tracking
            // to null.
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
