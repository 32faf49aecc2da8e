/*
 * Maps an integer kind to one action of the invite-friends screens and runs it when invoked as a
 * no-argument function. InviteFriendsScreen creates one instance per callback: kinds 0 to 3 go to
 * the ongoing-referral content, and kinds 4 to 6 go to the completed one. Kind 0 starts an
 * asynchronous task. Its result later reaches InviteShareHandler kind 0, which builds the share
 * chooser.
 */
package X6

import A4.openMainTab
import A4.openNotificationSettings
import app.obnedor.callbacks.LambdaAdapter
import com.google.android.gms.tasks.TaskExecutors
import J.FailureListener
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import L7.AnalyticsSource
import app.model.TabSection
import Va.g_2
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import fb.b_2
import t6.InvisibleButtonAction

class InviteFriendsAction(val activity: InviteFriendsActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Создаёт короткую ссылку-приглашение и по готовности открывает диалог «Поделиться»
                val viewModel = activity.viewModel
                val onShareClick = InviteShareHandler(activity, 0)
                val dynamicLinks = b_2.a()
                val shortLinkTask = g_2.H(dynamicLinks, InvisibleButtonAction(viewModel, 20))
                val successListener = com.adyen.checkout.googlepay.internal.provider.a_2(
                    9,
                    LambdaAdapter(13) { onShareClick(it) }
                )
                // Both listeners use the main-thread executor, so the share handler can start an
                // activity. invoke returns Unit before the task has finished.
                val executor = TaskExecutors.MAIN_THREAD
                shortLinkTask.addOnSuccessListener(executor, successListener)
                shortLinkTask.addOnFailureListener(executor, FailureListener(19))
                return Unit
            }
            1 -> {
                // Kinds 1 and 5 do the same thing; one comes from the ongoing screen and the other
                // from the completed screen.
                InviteFriendsActivity.showReferralInfo(activity)
                return Unit
            }
            2 -> {
                val viewModel = activity.viewModel
                // The event is logged before the app leaves for notification settings, tagged with
                // the invite-friends source.
                viewModel.eventTrackingManager.trackEventWithParam(
                    AnalyticsEvent.ACTION_GOTO_NOTIFICATIONS,
                    AnalyticsParam.SOURCE,
                    AnalyticsSource.INVITE_FRIENDS.value
                )
                openNotificationSettings(activity)
                return Unit
            }
            3 -> {
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            4 -> {
                openMainTab(activity, TabSection.DISCOVER)
                return Unit
            }
            5 -> {
                InviteFriendsActivity.showReferralInfo(activity)
                return Unit
            }
            else -> {
                // Kind 6, which the completed screen uses, lands here along with any unknown
                // value, and gets the same back press as kind 3.
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
        }
    }
}
