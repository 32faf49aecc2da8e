package reminders

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.AppSettings
import preferences.PreferencesStore
import repository.UserRepository
import tracking.EventTrackingManager

/** Whether the user gets pickup reminders: the app's notifications and the reminder prompt's flag. */
class ReminderViewModel(
    val preferencesStore: PreferencesStore,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val notificationManagerCompat: NotificationManagerCompat,
) : ViewModel() {

    val notificationsEnabled = MutableStateFlow(false)

    val remindersOn = MutableStateFlow(false)

    /** The reminder prompt was seen: it is not offered after the next purchase. */
    fun saveOnboarding(context: Context) {
        AppSettings.appsettings.edit().putBoolean("shouldShowReminderPrompt", false).apply()
    }

    fun load(context: Context) {
        notificationsEnabled.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun loadReminders(context: Context) {
        remindersOn.value = notificationsEnabled.value && !AppSettings.appsettings.getBoolean("shouldShowReminderPrompt", true)
    }
}
