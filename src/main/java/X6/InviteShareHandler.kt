/*
 * Kind 0 takes the string produced by the link task that InviteFriendsAction starts. It logs two
 * analytics events, builds the share text and subject from string resources, and starts a system
 * chooser. When the user's referral country code is us, that chooser leaves out listed mail
 * packages. Any other kind takes a NavGraphBuilder and registers the ongoing and completed
 * InviteFriendsScreen destinations on it. Both paths act on the same InviteFriendsActivity, which
 * supplies the view model, the sharing service and the context.
 */
package X6

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import L7.AnalyticsSource
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.r0_2
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import androidx.navigation.NavGraphBuilder

class InviteShareHandler(
    private val activity: InviteFriendsActivity,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(t: Any?): Any {
        when (kind) {
            0 -> {
                // The cast throws if the task result is not a String.
                val publicMessage: String = t as String

                activity.viewModel.eventTrackingManager.trackEvent(
                    AnalyticsEvent.BRAZE_ACTION_REFERRAL_PERSONA_CLICK_INVITE_FRIENDS
                )
                activity.viewModel.eventTrackingManager.trackEventWithParam(
                    AnalyticsEvent.ACTION_SEND_INVITE_V3,
                    AnalyticsParam.SOURCE,
                    AnalyticsSource.INVITE_FRIENDS.value
                )

                val sharingManager = activity.sharingService
                val format = activity.getString(2132017333)

                // The format resource must hold a placeholder for the message. String.format uses
                // the default locale.
                val publicText = String.format(format, publicMessage)

                val publicSubject = activity.getString(2132017334)

                val intent1: Intent = sharingManager.createShareIntent(publicText, publicSubject)
                val chooserTitle = ""
                val chooser = Intent.createChooser(intent1, chooserTitle)

                val c2cReferralResponse = activity.viewModel.getReferralResponse()

                // A null response or a null code gives an empty string. That fails the check
                // below, so the chooser is shown unfiltered.
                val email = c2cReferralResponse?.countryIsoCode ?: ""

                // В США почтовые клиенты исключаются из диалога выбора (до API 24 остальные передаются как начальные)
                if (email.equals("us", ignoreCase = true)) {
                    val context = activity.applicationContext
                    val sendIntent = Intent("android.intent.action.SEND")
                    sendIntent.type = "text/plain"
                    // Lists every activity on the device that can handle a plain-text SEND intent.
                    val activities: List<ResolveInfo> =
                        context.packageManager.queryIntentActivities(sendIntent, 0)
                    val emailComponents = ArrayList<ComponentName>()
                    val otherIntents = ArrayList<Intent>()
                    for (info in activities) {
                        // The match uses the package name only, so every activity from a listed
                        // package counts as a mail client.
                        if (info.activityInfo.packageName in arrayOf(
                                "me.bluemail.mail",
                                "io.cleanfox.android",
                                "com.google.android.gm",
                                "com.microsoft.office.outlook",
                                "com.ninefolders.hd3",
                                "com.samsung.android.email.provide",
                                "ch.protonmail.android",
                                "com.readdle.spark",
                                "com.tempmail",
                                "com.trtf.blue",
                                "park.outlook.sign.in.client",
                                "com.yahoo.mobile.client.android.mail"
                            )
                        ) {
                            val activityInfo = info.activityInfo
                            emailComponents.add(ComponentName(activityInfo.packageName, activityInfo.name))
                        } else {
                            val activityInfo = info.activityInfo
                            // Each non-mail target gets its own copy of the share intent with an
                            // explicit component, so the copy keeps the text and subject.
                            otherIntents.add(
                                Intent(intent1).setComponent(ComponentName(activityInfo.packageName, activityInfo.name))
                            )
                        }
                    }
                    // EXTRA_EXCLUDE_COMPONENTS exists only from API 24, so older versions build
                    // the chooser from explicit intents instead.
                    if (Build.VERSION.SDK_INT < 24) {
                        if (otherIntents.isNotEmpty()) {
                            // removeAt(0) runs before the array is built, so the first target
                            // becomes the main intent and does not repeat among the initial ones.
                            // For example, with three other apps, one becomes EXTRA_INTENT and two
                            // go to INITIAL_INTENTS. With none, the chooser is left as it is.
                            chooser.putExtra("android.intent.extra.INTENT", otherIntents.removeAt(0))
                            chooser.putExtra(
                                "android.intent.extra.INITIAL_INTENTS",
                                otherIntents.toTypedArray() as Array<Parcelable>
                            )
                        }
                    } else {
                        // The chooser keeps every target except the listed mail components found
                        // on the device. An empty list excludes nothing.
                        chooser.putExtra(
                            "android.intent.extra.EXCLUDE_COMPONENTS",
                            emailComponents.toTypedArray() as Array<Parcelable>
                        )
                    }
                }

                // This runs on the main thread because of the listener executor set in
                // InviteFriendsAction.
                activity.startActivity(chooser)

                return Unit
            }
            else -> {
                // Регистрирует экраны текущих и завершённых приглашений
                val navGraphBuilder = t as NavGraphBuilder
                val ongoingScreen = InviteFriendsScreen(activity, 0)
                // This route shows InviteFriendsScreen kind 0, the ongoing content. The other
                // arguments are passed as given.
                r0_2.q(navGraphBuilder, "screen_ongoing", null, b0.b_2(true, -602850376, ongoingScreen), 126)
                val completedScreen = InviteFriendsScreen(activity, 1)
                // This route shows kind 1, the completed content, whose callbacks use action kinds
                // 4 to 6.
                r0_2.q(navGraphBuilder, "screen_completed", null, b0.b_2(true, 834345377, completedScreen), 126)
                return Unit
            }
        }
    }
}
