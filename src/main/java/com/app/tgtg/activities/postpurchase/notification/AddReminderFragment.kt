/*
 * Hosts the reminder screen in Compose, backed by a fragment-scoped ReminderViewModel. An
 * activity-result launcher is registered in onCreate and handed to the screen. Whatever the
 * started activity returns, the view model reloads when it comes back. Reminders are reloaded in
 * onResume too, so changes made while away show on return.
 */
package com.app.tgtg.activities.postpurchase.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import display.setStatusBarLight
import purchase.PostPurchaseViewModel
import reminders.ReminderBaseFragment
import reminders.ReminderViewModel

class AddReminderFragment : ReminderBaseFragment() {
    private val viewModel: PostPurchaseViewModel by activityViewModels()

    private var launcher: ActivityResultLauncher<Intent>? = null

    val reminderViewModel: ReminderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result registration must happen before the fragment is
        // started. The result itself is ignored.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            reminderViewModel.load(requireActivity().applicationContext)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.setStatusBarLight(false)
        return ComposeView(requireContext()).apply {
            setContent {
                // isFirstSetup is false here, and the launcher may still be null only if the view
                // were created before onCreate.
                ReminderScreen(
                    viewModel = reminderViewModel,
                    launcher = launcher,
                    isFirstSetup = false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val reminderMonitor = reminderViewModel
        // Both loads use the application context and run on every resume, including the first one
        // after creation.
        reminderMonitor.load(requireActivity().applicationContext)
        reminderMonitor.loadReminders(requireActivity().applicationContext)
    }
}
