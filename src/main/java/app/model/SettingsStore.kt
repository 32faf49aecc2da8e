package app.model

import android.content.Context
import android.content.SharedPreferences
import com.app.tgtg.model.remote.UserId
import preferences.AppSettings

/**
 * The user's settings on this device.
 */
class SettingsStore(val context: Context) {
    val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    init {
        usersettings = context.getSharedPreferences("usersettings", Context.MODE_PRIVATE)
    }

    companion object {
        /** Per-user flags, each key starting with the user's id. */
        lateinit var usersettings: SharedPreferences

        /** The signed-in user's id, read from [settings] on first use. */
        var currentUserId: UserId? = null

        val appsettings: SharedPreferences
            get() = AppSettings.appsettings

        val settings: SharedPreferences
            get() = AppSettings.settings

        /** Asks for the notification permission where the system has one to ask and it is off; else [onDone]. */
        fun requestNotifications(activity: android.app.Activity, launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>, onDone: () -> Any) {
            if (android.os.Build.VERSION.SDK_INT >= 33 && !androidx.core.app.NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                launcher.launch(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))
            } else {
                onDone()
            }
        }
    }
}
