package systembars

import android.app.Activity
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Colours the status bar, with dark icons on a light bar when [lightBar]. */
fun Window.applyStatusBar(activity: Activity, colorRes: Int, lightBar: Boolean) {
    statusBarColor = ContextCompat.getColor(activity, colorRes)
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = lightBar
}
