/*
 * Maps an integer code to a one-argument callback for the order screen and casts the untyped input
 * to the type that code expects: an alert result for 0, a Boolean for 1 and 2, an Int for 3 and a
 * URL string otherwise. An input of the wrong type fails at the cast. Codes 1 and 2 pass
 * OrderActivityAction instances to the dialog or the settings helper as follow-up steps.
 */
package app.order

import android.Manifest
import android.os.Build
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import app.compose2.AlertDialogBuilder
import kotlinx.coroutines.launch
import preferences.AppSettings
import app.model.NetworkUtils
import app.model.SettingsStore
import web.openWebPage

class OrderActivityHandler(
    private val activity: SurpriseBagOrderActivity,
    private val actionType: Int,
) : @JvmSuppressWildcards (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (actionType) {
            0 -> {
                val alertResult = input as Aa.a_2
                if (alertResult.b == 11) {
                    activity.lifecycleScope.launch { activity.launchHelpCenter() }
                }
            }
            1 -> {
                input as Boolean
                // The system permission prompt is used only on Android 13 and up, and only when
                // the stored permanently-denied flag is false and notifications are off. Otherwise
                // a non-cancelable push-help dialog appears: its positive button opens
                // notification settings, and its negative button and dismissal mark the prompt
                // closed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AppSettings.appsettings.getBoolean("notificationPermissionPermanentlyDenied",
                        false) && !NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                    activity.requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                } else {
                    AlertDialogBuilder(activity).apply {
                        setMessage(R.string.push_help)
                        setPositiveButton(2132018662); positiveBtnAction = OrderActivityAction(activity, 8)
                        setNegativeText(2132018661); setNegativeAction(OrderActivityAction(activity, 9))
                        cancelable = false
                        onDismissListener = { OrderActivityAction(activity, 10)() }
                    }.show()
                }
            }
            2 -> {
                input as Boolean
                SettingsStore.requestNotifications(activity, activity.requestPermissionLauncher, OrderActivityAction(activity, 11))
            }
            3 -> {
                val it = input as Int
                // The refresh is launched in the activity's lifecycle scope with the received Int,
                // so it is tied to the activity's lifecycle.
                activity.lifecycleScope.launch { activity.launchRefresh(it) }
            }
            else -> {
                val url = input as String
                // The allergens page opens only when the device is online and the string is a
                // valid URL. Otherwise the same short no-connection toast appears, whichever check
                // failed.
                if (NetworkUtils.isOnline(activity) && URLUtil.isValidUrl(url)) {
                    activity.openWebPage("allergensCustomUrl", url, R.string.label_allergens, true)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.allergens_no_connection), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
