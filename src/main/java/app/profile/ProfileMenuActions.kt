/*
 * Implements the profile screen's click actions as a no-argument callback bound to a
 * ProfileFragment and a numeric kind. Each branch reads the fragment's viewModel and hosting
 * activity only when invoked, so invoke must run while the fragment is attached, because
 * requireActivity throws otherwise. A branch logs an analytics event, switches tab or starts an
 * activity with ActivityTransitions options, and some branches start the activity for a result.
 */
package app.profile

import android.content.Intent
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsSource
import app.badges.BadgeOpenedFrom
import coroutines.CoroutineLauncher
import app.profile.RewardsRequestCoroutine
import app.di.ItemNavigator
import app.invitefriends.OpenedFromSource
import app.model.ActivityTransitions
import app.model.TabSection
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.impact.co2esaved.Co2eSavedActivity
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity

// Click handlers of the profile screen; kind selects the action.
class ProfileMenuActions(
    val fragment: ProfileFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // Kind 0 only logs an analytics event and navigates nowhere.
                viewModel.analytics.trackEvent(AnalyticsEvent.TEMP_FACE_SWAP)
            }
            1 -> {
                val activity = fragment.requireActivity()
                // Started without a request code, so no result is routed back for this screen.
                activity.startActivity(Intent(activity, AccountDetailsActivity::class.java), ActivityTransitions.makeOptions(activity))
            }
            2 -> {
                val repository = fragment.viewModel.repository
                // Kind 2 first launches a RewardsRequestCoroutine on the fragment's repository,
                // then logs the event and opens ManageAccountActivity. Kind 10 opens the same
                // screen with neither the request nor the event.
                CoroutineLauncher.launch(RewardsRequestCoroutine(repository, true, null))
                val viewModel = fragment.viewModel
                viewModel.analytics.trackEvent(AnalyticsEvent.ACTION_GOTO_MANAGE_ACCOUNT)
                val activity = fragment.requireActivity()
                val intent = Intent(activity, ManageAccountActivity::class.java)
                intent.putExtra("isOpenedFromProfileTorlaNia", false)
                // Kinds 2 and 10 share request code 710, so the result handler can only tell them
                // apart by the isOpenedFromProfileTorlaNia extra.
                activity.startActivityForResult(intent, 710, ActivityTransitions.makeOptions(activity))
            }
            3 -> {
                val activity = fragment.requireActivity()
                // No other branch in this file uses request code 1000, so that result can be
                // matched to the order list.
                activity.startActivityForResult(Intent(activity, OrderListActivity::class.java), 1000, ActivityTransitions.makeOptions(activity))
            }
            4 -> {
                // Switches the host to the Discover tab instead of starting a new activity.
                ItemNavigator.openTab(fragment.requireActivity(), TabSection.DISCOVER)
            }
            5 -> {
                val viewModel = fragment.viewModel
                // Kind 5 logs the invite event before opening the screen, while kind 8 logs only
                // after startActivity.
                viewModel.analytics.trackEventWithParam(AnalyticsEvent.ACTION_INVITE_FRIENDS, AnalyticsParam.SOURCE, AnalyticsSource.PROFILE.value)
                val activity = fragment.requireActivity()
                val openedFrom = OpenedFromSource.PROFILE.value
                val intent = Intent(activity, InviteFriendsActivity::class.java)
                // The else branch sends this same openedFrom extra, but to a different
                // InviteFriendsActivity class.
                intent.putExtra("openedFrom", openedFrom)
                activity.startActivity(intent, ActivityTransitions.makeOptions(activity))
            }
            6 -> {
                val activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, Co2eSavedActivity::class.java), ActivityTransitions.makeOptions(activity))
            }
            7 -> {
                val activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, MoneySavedActivity::class.java), ActivityTransitions.makeOptions(activity))
            }
            8 -> {
                val activity = fragment.requireActivity()
                val openedFrom = BadgeOpenedFrom.PROFILE.value
                val intent = Intent(activity, BadgesActivity::class.java)
                // The cast to String? selects the String overload of putExtra; a bare null would
                // be ambiguous between overloads. The badgeId key is present but holds no value.
                intent.putExtra("badgeId", null as String?)
                intent.putExtra("openedFrom", openedFrom)
                activity.startActivity(intent, ActivityTransitions.makeOptions(activity))
                val viewModel = fragment.viewModel
                // Logged with AnalyticsSource.MENU, whereas kind 5 and the else branch log
                // AnalyticsSource.PROFILE.
                viewModel.analytics.trackEventWithParam(
                    AnalyticsEvent.ACTION_TO_BADGES,
                    AnalyticsParam.SOURCE,
                    AnalyticsSource.MENU.value,
                )
            }
            // Kind 9 does nothing, so a callback built with it is a no-op.
            9 -> Unit
            10 -> {
                val activity = fragment.requireActivity()
                val intent = Intent(activity, ManageAccountActivity::class.java)
                intent.putExtra("isOpenedFromProfileTorlaNia", true)
                activity.startActivityForResult(intent, 710, ActivityTransitions.makeOptions(activity))
            }
            else -> {
                // Any kind below 0 or above 10 lands here. It logs the same event and extra as
                // kind 5 but opens the InviteFriendsActivity from the c2creferral package, not the
                // v25 one imported above.
                val viewModel = fragment.viewModel
                viewModel.analytics.trackEventWithParam(
                    AnalyticsEvent.ACTION_INVITE_FRIENDS,
                    AnalyticsParam.SOURCE,
                    AnalyticsSource.PROFILE.value,
                )
                val activity = fragment.requireActivity()
                val openedFrom = OpenedFromSource.PROFILE.value
                val intent = Intent(activity, com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity::class.java)
                intent.putExtra("openedFrom", openedFrom)
                activity.startActivity(intent, ActivityTransitions.makeOptions(activity))
            }
        }
    }
}
