package notificationsettings

import analytics.TrackingEvent
import analytics.TrackingParam
import android.content.Context
import android.provider.CalendarContract
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SettingsStore
import com.app.tgtg.model.remote.user.DailyReminder
import com.app.tgtg.model.remote.user.PushNotificationSettings
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.UserRepository
import tracking.EventTrackingManager

/** The notification settings screen's state: newsletter and push choices, loaded and saved at the backend. */
class NotificationSettingsViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val settingsStore: SettingsStore,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    var wantsNewsletter = false
    var pushSettings: PushNotificationSettings? = null
    var newsletterChanged = false

    /** The screen closes once this save is done. */
    var notifyOnSave = false

    /** The e-mail reminder is on; [dirty] while the choice is unsaved. */
    var reminderEnabled = false
    var dirty = false

    /** The toggles changed since the last save, by tracking name, and whether each was turned on. */
    val toggleChanges = ArrayList<Pair<String, Boolean>>()
    val selectedDayTrackingNames = ArrayList<String>()

    val settingsLoaded = MutableLiveData<Unit>()
    val saveResult = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    private var notificationsEnabled = false

    /** Calendar reminders need the device's calendar. */
    val calendarHelper = CalendarHelper(settingsStore.context)

    class CalendarHelper(private val context: Context) {
        fun isSupported(): Boolean = context.packageManager.resolveContentProvider(CalendarContract.AUTHORITY, 0) != null
    }

    /** The parameters of the link that opened the screen (an opt-out link's choices). */
    @Suppress("UNCHECKED_CAST")
    fun deepLinkParams(): Map<String, String>? = savedStateHandle.get<java.io.Serializable>("deepLinkParams") as Map<String, String>?

    fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun refreshNotificationState(context: Context) {
        notificationsEnabled = areNotificationsEnabled(context)
    }

    /**
     * Records a toggle's change. A day's change comes after the screen collected the days now on
     * (selectedDayTrackingNames, by day name), which become the daily reminder.
     */
    fun addToggleChange(name: String, isOn: Boolean) {
        toggleChanges.add(name to isOn)
        if (name == TrackingParam.DAILY_REMINDER) {
            val on = DayOfWeek.values().map { day ->
                selectedDayTrackingNames.any { it.equals(day.getDisplayName(TextStyle.FULL, Locale.getDefault()), ignoreCase = true) }
            }
            pushSettings?.dailyReminder = DailyReminder(on[0], on[1], on[2], on[3], on[4], on[5], on[6])
        }
    }

    fun trackEvent(event: TrackingEvent, params: Map<String, Any?>?) {
        Log.d("EventTracking", "$event ${params.orEmpty()}")
    }

    fun loadSettings() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { userRepository.loadUserSettings() }
                .onSuccess {
                    wantsNewsletter = it.wantsNewsletter()
                    pushSettings = userRepository.getPushNotificationsSettings()
                    settingsLoaded.value = Unit
                }
                .onFailure { errorMessage.value = it.message }
        }
    }

    fun saveNotificationSettings() {
        val push = pushSettings ?: return
        viewModelScope.launch {
            withContext(Dispatchers.IO) { userRepository.saveNotificationSettings(wantsNewsletter, push, notificationsEnabled) }
                .onSuccess {
                    pushSettings = userRepository.getPushNotificationsSettings()
                    saveResult.value = true
                }
                .onFailure { errorMessage.value = it.message }
        }
    }
}
