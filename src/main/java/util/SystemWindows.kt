package util

import android.app.Activity
import android.view.Window
import systembars.applyStatusBar

/** Colours the status bar for a Compose screen, with dark icons on a light bar when [lightBar]. */
fun Window.applySystemWindowSemantics(activity: Activity, colorRes: Int, lightBar: Boolean) =
    applyStatusBar(activity, colorRes, lightBar)
