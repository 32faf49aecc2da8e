package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import android.widget.CompoundButton

/** A day's switch changed: the day restyles its title and the screen hears the new state. */
class DailyReminderCheckListener(
    private val view: DailyReminderSelectorView,
    private val onClick: (Boolean) -> Unit,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        view.updateSwitch(isChecked)
        onClick(isChecked)
    }
}
