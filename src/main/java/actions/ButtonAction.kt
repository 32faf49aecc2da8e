package actions

import app.model.ImageLoader
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity

/**
 * A dialog button's action, picked by kind: the notification settings' unsaved-changes dialog saves
 * the changes (5) or leaves without them (6).
 */
class ButtonAction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val activity = target as NotificationSettingsActivity
        when (kind) {
            5 -> activity.binding.saveButton.performClick()
            6 -> ImageLoader.finishScreen(activity, slideBack = true)
        }
        return Unit
    }
}
