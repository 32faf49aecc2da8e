package navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.model.ActivityTransitions
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity

/** Opens screens the account menu leads to. */
object ActivityNavigator {
    /** The help centre. */
    fun openHelp(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "com.app.tgtg.activities.helpdesk.HelpCenterActivity"), ActivityTransitions.makeOptions(activity))
    }

    /** The notification settings screen, at the section asked for. */
    fun openSettings(activity: Activity, notifications: Boolean = false, emails: Boolean = false, privacy: Boolean = false) {
        val intent = Intent(activity, NotificationSettingsActivity::class.java)
            .putExtra("notifications", notifications).putExtra("emails", emails).putExtra("privacy", privacy)
        activity.startActivity(intent, ActivityTransitions.makeOptions(activity))
    }

    /** A web page, in the browser. */
    fun openWebView(activity: Activity, name: String, url: String?, titleRes: Int) {
        if (url.isNullOrBlank()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** A web page under its own [title] (the browser shows the page's). */
    fun openWebPageWithTitle(activity: Activity, name: String, url: String?, titleRes: Int?, showToolbar: Boolean, title: String) {
        if (url.isNullOrBlank()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The place in a maps app. */
    fun openMap(activity: Activity, latitude: Double, longitude: Double) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
    }
}
