/*
 * Maps an integer action code to one step on the order screen, so one class can serve as many
 * zero-argument callbacks, such as dialog buttons. Codes 0 to 11 each pick a fixed step, and any
 * other code finishes the activity. Code 0 returns the result of its call, and every other code
 * returns Unit.
 */
package app.order

import analytics.AnalyticsEvent
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.launch
import util.FinishTransition

class OrderActivityAction(
    private val activity: SurpriseBagOrderActivity,
    private val actionType: Int,
) : @JvmSuppressWildcards () -> Any {
    override fun invoke(): Any {
        when (actionType) {
            0 -> {
                return h9.d_2.c(activity)
            }
            1 -> {
                activity.openHelpCenter()
            }
            2 -> {
                // The reload is launched in the view model's scope, so invoke returns without
                // waiting for it to finish.
                activity.viewModel.apply {
                    viewModelScope.launch {
                        reload()
                    }
                }
            }
            3 -> {
                FinishTransition(activity).apply { animate = false }.run()
                activity.finishAfterTransition()
            }
            4 -> {
                activity.viewModel.apply {
                    viewModelScope.launch {
                        reloadCalendar()
                    }
                }
            }
            5 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            6 -> {
                activity.viewModel.trackEvent(AnalyticsEvent.TEMP_BUTTON_ASK_A_FRIEND, null)
            }
            7 -> {
                activity.openHelpCenter()
            }
            8 -> {
                // Opens the system notification settings for this app. The package is sent under
                // both the older app_package/app_uid extras and the newer provider extra key, so
                // either form of the settings screen can read it.
                Intent().apply {
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra("app_package", activity.packageName)
                    putExtra("app_uid", activity.applicationInfo.uid)
                    putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                }.also { activity.startActivity(it) }
            }
            9 -> {
                // Codes 9, 10 and 11 all report the notification prompt as closed. The dialog's
                // negative button, its dismissal and the permission request flow therefore end the
                // same way.
                activity.viewModel.onNotificationPromptClosed(activity.applicationContext)
            }
            10 -> {
                activity.viewModel.onNotificationPromptClosed(activity.applicationContext)
            }
            11 -> {
                activity.viewModel.onNotificationPromptClosed(activity.applicationContext)
            }
            else -> {
                activity.finish()
            }
        }
        return Unit
    }
}
