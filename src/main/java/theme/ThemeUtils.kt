package theme

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** The window's status-bar look and the night-mode check the Compose screens use. */
object ThemeUtils {
    /** Colours the status bar with [colorRes]; [lightStatusBar] gives it dark icons. */
    fun applyTheme(window: Window, activity: Activity, colorRes: Int, lightStatusBar: Boolean) {
        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    fun isDarkTheme(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
