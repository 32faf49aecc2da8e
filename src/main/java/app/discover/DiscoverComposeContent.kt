/*
 * Renders one of two Compose dialogs over the discover screen, chosen by mode. Mode 0 shows a
 * loyalty-card welcome dialog only when the loyalty status is 1 and the current user's seen flag
 * is unset. Any other mode shows a referral invite popup whose text depends on whether the
 * referral response marks it as the initial popup. That mode also logs an analytics event for the
 * popup and starts the invite-friends activity whenever the view model's openInviteFriends value
 * is true.
 */
package app.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.model.DistanceFormatter
import app.model.ActivityTransitions
import app.referral.ReferralPrompt
import app.invitefriends.OpenedFromSource
import app.util.showConfirmDialog
import app.util.showDismissDialog
import androidx.compose.runtime.currentComposer
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.user.response.C2CPopupType
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import android.content.Intent
import dialogs.DialogLambda
import app.model.SettingsStore
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsSource

class DiscoverComposeContent(
    val fragment: DiscoverFragment,
    val mode: Int
) {
    @Composable
    fun Content() {
        if (this.mode == 0) {
            var showWelcome = true
            if (fragment.viewModel().loyaltyRepository.getLoyaltyStatus() == 1) {
                val usersettings = SettingsStore.usersettings
                // Restores the current user id from settings when it is not cached, because the
                // seen-flag key below is built from it; a missing stored id leaves it null.
                if (SettingsStore.currentUserId == null) {
                    val userId = SettingsStore.settings.getString("currentUserId", null)
                    SettingsStore.currentUserId = if (userId != null) UserId(userId) else null
                }
                // The seen flag is stored per user
                if (usersettings.getBoolean("${SettingsStore.currentUserId}_loyaltyCardWelcomeDialogSeen", false)) {
                    showWelcome = false
                }
            } else {
                showWelcome = false
            }
            // Wraps the decision in a state object that is handed to the dismiss callback, which
            // is remembered per state and fragment.
            val showWelcomeState = mutableStateOf(showWelcome)
            if (showWelcomeState.value) {
                val onDismiss = remember(showWelcomeState, fragment) { DialogLambda(3, fragment, showWelcomeState) }
                showDismissDialog(onDismiss, currentComposer, 0)
            }
        } else {
            val openInviteFriendsState = fragment.viewModel().openInviteFriends.collectAsState()
            // Remembered across recompositions and shared with both click actions; while it stays
            // true, the popup is rebuilt and shown.
            val showPopup = remember { mutableStateOf(true) }
            if (showPopup.value) {
                val c2cReferralResponse: C2CReferralResponse? = fragment.viewModel().c2cReferral()
                // A null response and a non-initial popup type both take the second branch and the
                // SECOND analytics source.
                val isInitialPopup =
                    c2cReferralResponse?.c2cReferralPopupDetails?.c2cReferralPopupType == C2CPopupType.INITIAL_POPUP
                val popupType: AnalyticsSource = if (isInitialPopup) AnalyticsSource.FIRST else AnalyticsSource.SECOND
                val prompt: ReferralPrompt
                if (isInitialPopup) {
                    val title = stringResource(2132017326)
                    val bodyFormat = stringResource(2132017325)
                    // The view model's reward text fills the body's format placeholder here, while
                    // in the other branch it fills the title.
                    val body = String.format(bodyFormat, fragment.viewModel().getReferralRewardText())
                    prompt = ReferralPrompt(2131231097, 2132017323, 2132017324, title, body)
                } else {
                    val titleFormat = stringResource(2132017308)
                    val title = String.format(titleFormat, fragment.viewModel().getReferralRewardText())
                    val bodyFormat = stringResource(2132017307)
                    val rewardResponse = fragment.viewModel().c2cReferral()
                    val rewardPrice = rewardResponse?.c2cReferralRewardDetails?.c2cReferralRewardPrice
                    // The reward price from the referral response goes through DistanceFormatter
                    // with a second argument of 1 before filling the body; a null price is passed
                    // on as is.
                    val body = String.format(bodyFormat, DistanceFormatter.format(rewardPrice, 1))
                    prompt = ReferralPrompt(2131231170, 2132017323, 2132017306, title, body)
                }
                // Both actions share the popup state and source and differ only in their last
                // argument, 0 for the positive button and 1 for the negative. They are rebuilt
                // only when the fragment or popup type changes.
                val onPositive = remember(fragment, popupType) { InviteFriendsClickAction(fragment, showPopup, popupType, 0) }
                val onNegative = remember(fragment, popupType) { InviteFriendsClickAction(fragment, showPopup, popupType, 1) }
                showConfirmDialog(
                    prompt,
                    onPositive,
                    onNegative,
                    currentComposer,
                    0
                )
                // Tracked once each time the popup enters composition.
                LaunchedEffect(popupType) {
                    fragment.viewModel().logEvent(AnalyticsEvent.SCREEN_INVITE_POPUP, AnalyticsParam.TYPE, popupType)
                }
            }
            // The invite activity starts once each time this value becomes true.
            if (openInviteFriendsState.value) {
                // Passes the DISCOVER source label as the openedFrom extra and launches with the
                // transition options from ActivityTransitions.
                LaunchedEffect(Unit) {
                    val requireActivity = fragment.requireActivity()
                    val label: String = OpenedFromSource.DISCOVER.label()
                    val intent = Intent(requireActivity, InviteFriendsActivity::class.java)
                    intent.putExtra("openedFrom", label)
                    requireActivity.startActivity(intent, ActivityTransitions.makeOptions(requireActivity))
                }
            }
        }
    }
}
