/*
 * Binds the notification settings screen. It holds a toolbar, a main toggle and per-category
 * toggles, seven weekday selectors for a daily reminder, a text showing the chosen days and a save
 * button. The constructor resolves every view from the root at once, and inflate inflates the
 * layout with no parent before handing the root over. The toolbar holder searches only under its
 * own toolbar view, while all other lookups search the whole tree.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.DailyReminderSelectorView
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationToggleView

class ActivityNotificationSettingsBinding(private val rootView: View) : ViewBinding {
    /** The top bar: back button and title. */
    class Toolbar(root: View) {
        /**
         * These ids are looked up inside the toolbar view only, so they must be its descendants.
         */
        val backButton: ImageButton = root.findViewById(R.id.backButton)
        val toolbarTitle: TextView = root.findViewById(R.id.toolbarTitle)
    }

    /**
     * The toolbar view is found first and passed in, which narrows the nested lookups to that
     * subtree.
     */
    val toolbar = Toolbar(rootView.findViewById(R.id.toolbar))
    /**
     * Like every field below, this one is resolved once at construction, in declaration order. An
     * id missing from the layout fails at that point because the type is non-null.
     */
    val notificationToggle: NotificationToggleView = rootView.findViewById(R.id.notificationToggle)
    val notificationSettingScroll: ViewGroup = rootView.findViewById(R.id.notificationSettingScroll)
    val newsletterToggle: NotificationToggleView = rootView.findViewById(R.id.newsletterToggle)
    val calendarReminderToggle: NotificationToggleView = rootView.findViewById(R.id.calendarReminderToggle)
    val calendarReminderSeparator: View = rootView.findViewById(R.id.calendarReminderSeparator)
    val llPushNotificationsToggles: ViewGroup = rootView.findViewById(R.id.llPushNotificationsToggles)
    val transactionalToggle: NotificationToggleView = rootView.findViewById(R.id.transactionalToggle)
    val supplyAlertsToggle: NotificationToggleView = rootView.findViewById(R.id.supplyAlertsToggle)
    val announcementsToggle: NotificationToggleView = rootView.findViewById(R.id.announcementsToggle)
    val tvDailyReminder: TextView = rootView.findViewById(R.id.tvDailyReminder)
    val tvDailyReminderDescription: TextView = rootView.findViewById(R.id.tvDailyReminderDescription)
    val llWeekDays: ViewGroup = rootView.findViewById(R.id.llWeekDays)
    /**
     * The seven selectors are separate fields, starting with Monday, so code that loops over the
     * week has to list them itself in that order.
     */
    val mondaySelector: DailyReminderSelectorView = rootView.findViewById(R.id.mondaySelector)
    val tuesdaySelector: DailyReminderSelectorView = rootView.findViewById(R.id.tuesdaySelector)
    val wednesdaySelector: DailyReminderSelectorView = rootView.findViewById(R.id.wednesdaySelector)
    val thursdaySelector: DailyReminderSelectorView = rootView.findViewById(R.id.thursdaySelector)
    val fridaySelector: DailyReminderSelectorView = rootView.findViewById(R.id.fridaySelector)
    val saturdaySelector: DailyReminderSelectorView = rootView.findViewById(R.id.saturdaySelector)
    val sundaySelector: DailyReminderSelectorView = rootView.findViewById(R.id.sundaySelector)
    val tvSelectedDays: TextView = rootView.findViewById(R.id.tvSelectedDays)
    val saveButton: Button = rootView.findViewById(R.id.saveButton)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The layout is inflated detached, and every lookup happens in the constructor once
         * inflation is complete.
         */
        fun inflate(inflater: LayoutInflater): ActivityNotificationSettingsBinding =
            ActivityNotificationSettingsBinding(inflater.inflate(R.layout.activity_notification_settings, null, false))
    }
}
