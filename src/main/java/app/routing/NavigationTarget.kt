package app.routing

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Where a deep link leads: an activity, or a bottom sheet over the current screen. */
sealed interface NavigationTarget

/** An activity of [activityClass] with [extras]; [finishAffinity] also closes the screens below. */
class ActivityTarget(val activityClass: Class<*>, val extras: Bundle = Bundle(), val finishAffinity: Boolean = false) : NavigationTarget {
    fun createIntent(context: Context): Intent = Intent(context, activityClass).putExtras(extras)
}

class BottomSheetTarget(val fragmentClass: Class<*>, val arguments: Bundle?) : NavigationTarget
