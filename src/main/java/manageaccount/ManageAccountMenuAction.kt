/*
 * Serves two roles on the manage-account screen, chosen by kind: it registers the list screen in a
 * Compose navigation graph, or it dispatches a tapped ManageAccountMenuItem. Menu clicks route by
 * the item's ordinal to activity launches, help, settings, a blog web view or a business-mode
 * toggle, most with the same slide transition. Some branches first record an analytics event
 * through the view model's tracker. Store login and legal use startActivityForResult, so the
 * activity receives their results.
 */
package manageaccount

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsSource
import android.content.Intent
import android.widget.Toast
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.invitefriends.OpenedFromSource
import app.model.ActivityTransitions
import app.model.NetworkUtils
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import navigation.ActivityNavigator
import preferences.AppSettings

class ManageAccountMenuAction(
    val activity: ManageAccountActivity,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // kind 0 builds the navigation graph, any other value handles a menu click
        when (kind) {
            0 -> {
                // The argument must be a NavGraphBuilder here; any other type makes the cast throw
                // ClassCastException.
                val builder = arg as NavGraphBuilder
                // Registers the route "screen_list", whose content is the account list composable
                // for this activity.
                builder.composable("screen_list") {
                    ManageAccountListScreen(activity)
                }
            }
            else -> {
                // In this branch the argument must be a ManageAccountMenuItem, or the cast throws.
                val item = arg as ManageAccountMenuItem
                // Menu entries are matched by their position in ManageAccountMenuItem
                when (item.ordinal) {
                    // Entries 0 to 3 and 12 each launch a screen with no extras and the same enter
                    // and exit animation pair.
                    0 -> activity.startActivity(
                        Intent(activity, AccountDetailsActivity::class.java),
                        ActivityTransitions.animationOptions(activity, 2130772026, 2130772032)
                    )
                    1 -> activity.startActivity(
                        Intent(activity, PaymentOptionsActivity::class.java),
                        ActivityTransitions.animationOptions(activity, 2130772026, 2130772032)
                    )
                    2 -> activity.startActivity(
                        Intent(activity, VoucherActivity::class.java),
                        ActivityTransitions.animationOptions(activity, 2130772026, 2130772032)
                    )
                    3 -> activity.startActivity(
                        Intent(activity, TorlaNiaActivity::class.java),
                        ActivityTransitions.animationOptions(activity, 2130772026, 2130772032)
                    )
                    4 -> ActivityNavigator.openHelp(activity)
                    5 -> {
                        // The invite event is tracked before the opt-in check, so it is logged
                        // whichever invite screen opens.
                        activity.viewModel.eventTrackingManager.trackEventWithParam(
                            AnalyticsEvent.ACTION_INVITE_FRIENDS,
                            AnalyticsParam.SOURCE,
                            AnalyticsSource.MANAGE_ACCOUNT.value
                        )
                        val openedFrom = OpenedFromSource.PROFILE.value
                        // Opted-in users get the c2creferral InviteFriendsActivity; everyone else,
                        // including users whose referral settings are missing, gets the v25 one.
                        // Both receive the same openedFrom extra.
                        val intent = if (activity.viewModel.isOptedInToReferral()) {
                            Intent(activity, InviteFriendsActivity::class.java)
                        } else {
                            Intent(
                                activity,
                                com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity::class.java
                            )
                        }
                        intent.putExtra("openedFrom", openedFrom)
                        activity.startActivity(
                            intent,
                            ActivityTransitions.animationOptions(activity, 2130772026, 2130772032)
                        )
                    }
                    6 -> {
                        // Entries 6 and 7 open StoreLoginActivity under the same request code 710
                        // and differ only in the boolean extra that picks the destination inside
                        // it.
                        val intent = Intent(activity, StoreLoginActivity::class.java)
                        intent.putExtra("GO_TO_RECOMMEND_STORE", true)
                        activity.startActivityForResult(
                            intent,
                            710,
                            ActivityTransitions.animationOptions(activity, 2130772026, 2130772032)
                        )
                    }
                    7 -> {
                        val intent = Intent(activity, StoreLoginActivity::class.java)
                        intent.putExtra("GO_TO_STORE_SIGNUP_WEB", true)
                        activity.startActivityForResult(
                            intent,
                            710,
                            ActivityTransitions.animationOptions(activity, 2130772026, 2130772032)
                        )
                    }
                    8 -> {
                        // Reads the stored flag with a default of false and writes back its
                        // negation, so the first tap on a fresh install turns business mode on;
                        // apply() persists asynchronously.
                        val businessMode = !AppSettings.settings.getBoolean("isBusinessMode", false)
                        AppSettings.settings.edit().putBoolean("isBusinessMode", businessMode).apply()
                        // -1 is Activity.RESULT_OK; the caller receives it as this screen closes
                        // right after the toggle.
                        activity.setResult(-1)
                        activity.finish()
                    }
                    // Entries 9 to 11 share openSettings and differ only in which named flag is
                    // set.
                    9 -> ActivityNavigator.openSettings(activity, notifications = true)
                    10 -> ActivityNavigator.openSettings(activity, emails = true)
                    11 -> ActivityNavigator.openSettings(activity, privacy = true)
                    12 -> activity.startActivity(
                        Intent(activity, HiddenStoresActivity::class.java),
                        ActivityTransitions.animationOptions(activity, 2130772026, 2130772032)
                    )
                    13 -> {
                        // Offline, no analytics event is sent and no web view opens; a short toast
                        // (duration 0 is LENGTH_SHORT) is the only feedback.
                        if (NetworkUtils.isOnline(activity.applicationContext)) {
                            activity.viewModel.eventTrackingManager.trackEventWithParam(
                                AnalyticsEvent.ACTION_GOTO_BLOG,
                                AnalyticsParam.SOURCE,
                                AnalyticsSource.MANAGE_ACCOUNT.value
                            )
                            // The blog address is read from the user's stored settings at tap
                            // time.
                            ActivityNavigator.openWebView(
                                activity,
                                "blog",
                                activity.viewModel.userRepository.getSettings().blogUrl,
                                2132019522
                            )
                        } else {
                            Toast.makeText(activity.applicationContext, 2132017990, 0).show()
                        }
                    }
                    // Legal opens for a result under request code 2, apart from the store-login
                    // code 710.
                    14 -> activity.startActivityForResult(
                        Intent(activity, LegalActivity::class.java),
                        2,
                        ActivityTransitions.animationOptions(activity, 2130772026, 2130772032)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
