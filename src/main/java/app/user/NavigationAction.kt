/*
 * Handles a back press for many screens through one class: the integer kind picks a branch, and
 * target is cast to the activity or fragment that branch expects. Most branches close the screen
 * with ImageLoader.finishScreen, passing different flags. The rest pop a fragment, confirm unsaved
 * notification settings, reset tracking consent, step back through web history, or leave through
 * ExitTransitionBuilder. Both values are fixed at construction, so each instance serves one
 * screen.
 */
package app.user

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import account.AccountFragment
import actions.ButtonAction
import content.ContentFragment
import backnav.BackPressedCallback
import app.compose2.AlertDialogBuilder
import app.model.ExitTransitionBuilder
import app.model.ImageLoader
import app.model.LaunchScreen
import app.util.findNavController
import androidx.fragment.app.FragmentActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.impact.co2esaved.Co2eSavedActivity
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentDetailActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.activities.webview.WebViewActivity

/**
 * Callers must pair kind with a target of the type its branch casts to; a mismatch throws
 * ClassCastException when execute runs, not when the object is built.
 */
class NavigationAction(
    val target: Any,
    val kind: Int) : BackPressedCallback(true) {

    override fun execute() {
        // Kinds 0 to 19 have their own branches; any other value, negative ones included, falls to
        // the web view branch.
        when (kind) {
            0 -> {
                val activity = target as AccountDetailsActivity
                // The whole screen closes only when the first attached fragment is
                // AccountFragment; otherwise another fragment is on top, and popping the back
                // stack returns to the previous one. An empty fragment list would throw here, so
                // at least one fragment must be attached.
                if (activity.supportFragmentManager.fragments[0] is AccountFragment) {
                    ImageLoader.finishScreen(activity)
                } else {
                    activity.supportFragmentManager.popBackStack()
                }
            }
            1 -> {
                val activity = target as EditDataActivity
                ImageLoader.finishScreen(activity, true)
            }

            2 -> {
                val activity = target as VoucherClaimedActivity
                // A missing key yields null, and only an exact true takes the onboarding path; a
                // stored non-Boolean value would throw on the cast.
                if ((activity.getViewModel().savedState.get<Any?>("IS_ONBOARDING") as Boolean?) == true) {
                    // During onboarding the screen leaves with animation off and
                    // LaunchScreen.FORCE_SHOW_DISCOVER set, instead of sliding back.
                    val builder = ExitTransitionBuilder(activity)
                    builder.setLaunchScreen(LaunchScreen.FORCE_SHOW_DISCOVER)
                    builder.animate = false
                    builder.start()
                } else {
                    ImageLoader.finishScreen(activity, slideBack = true)
                }
            }

            3 -> {
                val activity = target as HiddenStoresActivity
                ImageLoader.finishScreen(activity, slideBack = true)
            }

            4 -> {
                val activity = target as NotificationSettingsActivity
                // An enabled save button is treated as unsaved changes, so a confirmation dialog
                // is shown instead of leaving; the screen stays open until a dialog action runs.
                if (activity.binding.saveButton.isEnabled) {
                    val builder = AlertDialogBuilder(activity)
                    builder.setTitle(2132018634)
                    builder.setMessage(2132018631)
                    builder.setPositiveText(2132018633)
                    // The codes 5 and 6 passed to ButtonAction are its own values and are
                    // unrelated to this class's kind numbers.
                    builder.setPositiveAction(ButtonAction(activity, 5))
                    builder.setNegativeText(2132018632)
                    builder.setNegativeAction(ButtonAction(activity, 6))
                    builder.show()
                } else {
                    ImageLoader.finishScreen(activity, slideBack = true)
                }
            }

            5 -> {
                val activity = target as PaymentOptionsActivity
                ImageLoader.finishScreen(activity, slideBack = true)
            }

            6 -> {
                ImageLoader.finishScreen(
                    target as TorlaNiaActivity,
                    true,
                    true
                )
            }

            7 -> {
                val activity = target as VoucherActivity
                // Same onboarding check as kind 2, but the ordinary exit opens the main screen when it is the task root.
                if ((VoucherActivity.getViewModel(activity).savedStateHandle.get<Any?>("IS_ONBOARDING") as Boolean?) == true) {
                    val builder = ExitTransitionBuilder(activity)
                    builder.setLaunchScreen(LaunchScreen.FORCE_SHOW_DISCOVER)
                    builder.animate = false
                    builder.start()
                } else {
                    ImageLoader.finishScreen(activity, true, true)
                }
            }

            8 -> {
                ImageLoader.finishScreen(target as StoreLoginActivity)
            }

            9 -> {
                val fragment = target as ContentFragment
                val navController = fragment.findNavController()
                val activity: FragmentActivity = fragment.requireActivity()
                // Hands the fragment's nav controller and host activity to
                // ContentFragment.setupNavigation; requireActivity throws if the fragment is
                // detached when back is pressed.
                ContentFragment.setupNavigation(navController, activity)
            }

            10 -> {
                ImageLoader.finishScreen(
                    target as InviteFriendsActivity,
                    true,
                    true
                )
            }

            11 -> {
                // The fully qualified name is needed because this v25 InviteFriendsActivity shares
                // its simple name with the one used by kind 10.
                ImageLoader.finishScreen(target as com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity, slideBack = true)
            }

            12 -> {
                ImageLoader.finishScreen(target as Co2eSavedActivity, slideBack = true)
            }

            13 -> {
                ImageLoader.finishScreen(target as MoneySavedActivity, slideBack = true)
            }

            14 -> {
                val activity = target as OrderListActivity
                ImageLoader.finishScreen(activity, slideBack = true)
            }

            15 -> {
                val activity = target as LegalActivity
                ImageLoader.finishScreen(activity)
            }

            16 -> {
                val activity = target as PrivacyActionActivity
                // Back presses are ignored while isLoading is true, so the screen stays open until
                // loading ends.
                if (!activity.isLoading) {
                    ImageLoader.finishScreen(activity)
                }
            }

            17 -> {
                val activity = target as TrackingConsentActivity
                // Only an opted-in user has consent turned off, saved and reset, and an opt-in
                // event with the value Back tracked before handleClose.
                if (activity.getViewModel().isOptedIn()) {
                    activity.getViewModel().setOptedIn(false)
                    activity.getViewModel().saveSettings()

                    if (activity.getViewModel().isOptedIn()) {
                        activity.getViewModel().applySettings()
                    }

                    activity.getViewModel().reset()
                    activity.eventTrackingManager.trackEvent(
                        AnalyticsEvent.ACTION_TRACKING_OPTIN,
                        AnalyticsParam.OPT_IN,
                        "Back"
                    )

                    activity.handleClose()
                }
                // Runs on both paths, so this screen is always finished by back, whether or not
                // the user was opted in.
                activity.finish()
            }

            18 -> {
                val activity = target as TrackingConsentDetailActivity
                ImageLoader.finishScreen(activity)
            }

            19 -> {
                ImageLoader.finishScreen(
                    target as ManageAccountActivity,
                    true,
                    true
                )
            }

            else -> {
                val activity = target as WebViewActivity
                // Back first walks the web view's own history, one page per press; the screen is
                // left only when no earlier page remains.
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack()
                } else {
                    // As task root there is no activity below to return to, so
                    // ExitTransitionBuilder is started with animation off and no launch screen
                    // set; otherwise finishing reveals the previous activity.
                    if (activity.isTaskRoot) {
                        val builder = ExitTransitionBuilder(activity)
                        builder.animate = false
                        builder.start()
                    } else {
                        activity.finish()
                    }
                }
            }
        }
    }
}
