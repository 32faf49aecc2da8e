package navigator

import android.app.Activity

object ActivityNavigator {
    /** Before a screen is left: no field keeps the focus (and the keyboard) into the next one. */
    fun prepareExit(activity: Activity) {
        activity.currentFocus?.clearFocus()
    }
}
