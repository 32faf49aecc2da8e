package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens an activity, with the other transition when [alternativeAnimation] is set; [clearTask]
 * closes the screens below it, [removeTask] the whole task.
 */
class ActivityNavigation(
    val activityClass: Class<*>,
    val extras: Bundle? = null,
    val alternativeAnimation: Boolean = false,
    val clearTask: Boolean = false,
    val removeTask: Boolean = false,
) : NavigationEvent() {
    fun createIntent(context: Context): Intent {
        val intent = Intent(context, activityClass)
        extras?.let { intent.putExtras(it) }
        return intent
    }
}
