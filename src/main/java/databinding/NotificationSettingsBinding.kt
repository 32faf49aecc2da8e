package databinding

import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationToggleView

/** The notification settings' e-mail reminder row. */
class NotificationSettingsBinding(val reminderToggle: NotificationToggleView)
