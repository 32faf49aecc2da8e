/*
 * Shows the add-email screen as Compose content inside a fragment. It passes the activity-scoped
 * post-purchase view model, a fragment-scoped email view model, this fragment's nav controller and
 * the PURCHASE tracking bucket to ScreenContent.
 */
package com.app.tgtg.activities.postpurchase.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.theme.AppTheme
import emailprompt.BaseEmailFragment
import emailprompt.EmailPromptViewModel
import purchase.PostPurchaseViewModel
import tracking.TrackingBucket
import ui.setFitsSystemWindows

class AddEmailFragment : BaseEmailFragment() {

    val sharedViewModel: PostPurchaseViewModel by activityViewModels()

    val viewModel by viewModels<EmailPromptViewModel>()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Turns off fits-system-windows on the whole host activity window, not just this view,
        // before the content is built.
        requireActivity().window.setFitsSystemWindows(false)

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(lightTheme = true) {
                    ScreenContent(sharedViewModel, viewModel, findNavController(), TrackingBucket.PURCHASE)
                }
            }
        }
    }
}
